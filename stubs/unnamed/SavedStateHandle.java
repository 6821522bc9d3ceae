// Stand-in for AndroidX lifecycle's SavedStateHandle: the plain values, the providers asked for
// theirs on save, and the state flows whose current values are saved under their keys.
package unnamed;

import java.util.LinkedHashMap;

public final class SavedStateHandle {
    public final LinkedHashMap<String, Object> regular = new LinkedHashMap<>();
    public final LinkedHashMap<String, StateProvider> savedStateProviders = new LinkedHashMap<>();
    public final LinkedHashMap<String, ResultChannel> mutableFlows = new LinkedHashMap<>();

    public void putValue(Object value, String key) {
        // Unlike AndroidX's set, the value's type is not checked and no state flow for the key is
        // updated.
        regular.put(key, value);
    }
}
