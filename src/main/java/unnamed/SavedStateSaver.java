/*
 * StateProvider whose kind picks what its source object is and how it becomes a Bundle. Kind 0
 * saves the activity-result registry as parallel key and request-code lists, plus launched keys
 * and pending results. Kind 1 saves each list from a state registry as a parcelable list. Other
 * kinds first write the handle's current flow values, then each nested provider's saved bundle,
 * into the handle's regular entries. Those entries are then bundled as key-value pairs.
 */
package unnamed;

import android.os.Bundle;

import com.dorvivex.listai.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SavedStateSaver implements StateProvider {
    public final int kind;
    public final Object source;

    public SavedStateSaver(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Kind 0 saves the activity result registry, kind 1 a state registry, and any other kind a
     * saved-state handle.
     */
    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object registryHolder = this.source;
        switch (i) {
            case 0: {
                MainActivity mainActivity = (MainActivity) registryHolder;
                Bundle bundle = new Bundle();
                ActivityResultRegistry registry = mainActivity.activityResultRegistry;
                registry.getClass();
                // Both lists come from the same keyToRc map in its iteration order, so the request
                // codes and keys line up by index.
                bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(registry.keyToRc.values()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(registry.keyToRc.keySet()));
                bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
                // Wraps the pending results in a new Bundle instead of storing the registry's own
                // object.
                bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
                return bundle;
            }
            case 1: {
                Map map = ((StateRegistry) registryHolder).performSave();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // putParcelableArrayList accepts only an ArrayList, so other List types are
                    // copied first.
                    ArrayList arrayList = value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value);
                    bundle2.putParcelableArrayList(key, arrayList);
                }
                return bundle2;
            }
            default: {
                SavedStateHandle preferenceFile = (SavedStateHandle) registryHolder;
                LinkedHashMap registries = (LinkedHashMap) preferenceFile.mutableFlows;
                registries.getClass();
                int size = registries.size();
                Map providers = EmptyMap.INSTANCE;
                Map registries2;
                // Iterates a snapshot rather than the live map, so entries added while values are
                // written are not visited. An empty map uses the shared EmptyMap, and a single
                // entry uses singletonMap.
                if (size != 0) {
                    if (size != 1) {
                        registries2 = new LinkedHashMap<>(registries);
                    } else {
                        Map.Entry single = (Map.Entry) registries.entrySet().iterator().next();
                        registries2 = Collections.singletonMap(single.getKey(), single.getValue());
                        registries2.getClass();
                    }
                } else {
                    registries2 = providers;
                }
                for (Map.Entry entry2 : (Set<Map.Entry>) registries2.entrySet()) {
                    String key2 = (String) entry2.getKey();
                    // Each flow's current value is written into the handle under the flow's key.
                    Object value2 = ((ResultChannel) entry2.getValue()).getValue();
                    preferenceFile.putValue(value2, key2);
                }
                LinkedHashMap states = (LinkedHashMap) preferenceFile.savedStateProviders;
                states.getClass();
                int size1 = states.size();
                if (size1 != 0) {
                    if (size1 != 1) {
                        providers = new LinkedHashMap<>(states);
                    } else {
                        Map.Entry single = (Map.Entry) states.entrySet().iterator().next();
                        providers = Collections.singletonMap(single.getKey(), single.getValue());
                        providers.getClass();
                    }
                }
                // Nested providers are asked to save only after every flow value has been written;
                // each returned Bundle is stored under its key.
                for (Map.Entry entry3 : (Set<Map.Entry>) providers.entrySet()) {
                    String key3 = (String) entry3.getKey();
                    Bundle state = ((StateProvider) entry3.getValue()).saveState();
                    preferenceFile.putValue(state, key3);
                }
                // An empty regular map yields a zero-length array. Otherwise each entry becomes a
                // key-value pair, in map order, for bundleOf.
                ColorStop[] colors = ((LinkedHashMap) preferenceFile.regular).isEmpty() ? new ColorStop[0] : null;
                if (colors == null) {
                    Map<String, Object> entries = (LinkedHashMap) preferenceFile.regular;
                    ArrayList<ColorStop> list = new ArrayList<>(entries.size());
                    for (Map.Entry<String, Object> entry4 : entries.entrySet()) {
                        String key4 = entry4.getKey();
                        Object value3 = entry4.getValue();
                        list.add(new ColorStop(key4, value3));
                    }
                    colors = (ColorStop[]) list.toArray(new ColorStop[0]);
                }
                return Closeables.bundleOf((ColorStop[]) Arrays.copyOf(colors, colors.length));
            }
        }
    }
}
