// Stand-in for AndroidX activity's ActivityResultRegistry (with ComponentActivity's onLaunch): the
// registered keys with their request codes, the keys launched and not yet answered, and the results
// waiting for their callbacks.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActivityResultRegistry {
    public final Map<String, Integer> keyToRc = new LinkedHashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
    private final Map<String, Launcher> keyToLauncher = new HashMap<>();
    private final Activity activity;

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** A key keeps its request code; a result that came while the key had no launcher goes to it now. */
    public void register(String key, Launcher launcher) {
        if (!keyToRc.containsKey(key)) {
            // Request codes count up from 0x10000 and skip any that are taken, unlike AndroidX,
            // which picks them at random above 0x10000.
            int requestCode = 0x10000 + keyToRc.size();
            while (keyToRc.containsValue(requestCode)) {
                requestCode++;
            }
            keyToRc.put(key, requestCode);
        }
        keyToLauncher.put(key, launcher);
        Bundle pending = pendingResults.getBundle(key);
        if (pending != null) {
            pendingResults.remove(key);
            launcher.deliver(pending.getInt("resultCode"), pending.getParcelable("data", Intent.class));
        }
    }

    public void launch(String key, Intent intent) {
        launchedKeys.add(key);
        activity.startActivityForResult(intent, keyToRc.get(key));
    }

    /** The activity's onActivityResult: false when the request code is none of the registered keys'. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (Map.Entry<String, Integer> entry : keyToRc.entrySet()) {
            if (entry.getValue() == requestCode) {
                String key = entry.getKey();
                launchedKeys.remove(key);
                Launcher launcher = keyToLauncher.get(key);
                // A result is delivered whether or not its key was launched, unlike AndroidX,
                // which keeps it as pending unless the key is among the launched keys.
                if (launcher != null) {
                    launcher.deliver(resultCode, data);
                } else {
                    Bundle result = new Bundle();
                    result.putInt("resultCode", resultCode);
                    result.putParcelable("data", data);
                    pendingResults.putBundle(key, result);
                }
                return true;
            }
        }
        return false;
    }

    /** Takes back what SavedStateSaver (kind 0) saved: each request code pairs with the key at its index. */
    public void restore(Bundle state) {
        ArrayList<Integer> rcs = state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList<String> keys = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        if (rcs == null || keys == null) {
            return;
        }
        launchedKeys.addAll(state.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS"));
        pendingResults.putAll(state.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT"));
        for (int i = 0; i < keys.size(); i++) {
            keyToRc.put(keys.get(i), rcs.get(i));
        }
    }
}
