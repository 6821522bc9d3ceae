// Stand-in for AndroidX activity's ActivityResultRegistry: the registered keys with their request
// codes, the keys launched and not yet answered, and the results waiting for their callbacks.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ActivityResultRegistry {
    public final Map<String, Integer> keyToRc = new LinkedHashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
}
