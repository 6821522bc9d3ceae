// Stand-in for AndroidX lifecycle's CreationExtras: the key-value map MapCopy copies.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ExtrasBase {
    public final Map map = new LinkedHashMap();
}
