// Stand-in for the scratch buffer a layout state owns: a growable list of pending items.
package unnamed;

import java.util.ArrayList;

public final class WorkBuffer {
    public final ArrayList<Object> items = new ArrayList<Object>();
}
