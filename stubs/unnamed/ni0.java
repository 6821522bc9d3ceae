// Stand-in for the slot table's source-information map (a group index to its GroupSourceInformation) under an obfuscated name.
package unnamed;

import java.util.HashMap;

public final class ni0 {
    public final HashMap<Integer, Object> a = new HashMap<>();

    public Object b(int group) {
        return a.get(group);
    }
}
