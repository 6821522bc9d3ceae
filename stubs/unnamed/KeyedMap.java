// Stand-in for androidx.collection's MutableScatterMap: a hash map keyed by object.
package unnamed;

import java.util.HashMap;

public final class KeyedMap extends HashMap<Object, Object> {
}
