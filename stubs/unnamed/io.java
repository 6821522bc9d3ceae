// Stand-in for Compose's composition stack-trace builder under its obfuscated name: f records one group (key, source info, data, previous anchor); a holds the entries.
package unnamed;

import java.util.ArrayList;

public abstract class io {
    public final Object a = new ArrayList<Object>();

    public void f(int key, Object sourceInfo, Object data, Object previous) {
        ((ArrayList<Object>) a).add(new Object[]{key, sourceInfo, data, previous});
    }
}
