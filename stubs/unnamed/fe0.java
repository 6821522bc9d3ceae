// Stand-in for Compose UI's HitTestResult under its obfuscated name: the entries a hit test found under a pointer (f),
// outermost first.
package unnamed;

import java.util.ArrayList;

public final class fe0 {
    public final Hits f = new Hits();

    public void clear() {
        f.clear();
    }

    public static final class Hits extends ArrayList<LayoutNode.Hit> {
        /** isEmpty under its obfuscated name. */
        public boolean h() {
            return isEmpty();
        }
    }
}
