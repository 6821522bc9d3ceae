// Stand-in for Compose's SaveableStateRegistry as the Android owner saves it: the values to keep,
// by key.
package unnamed;

import java.util.Map;

public interface StateRegistry {
    Map performSave();
}
