// Stand-in for AndroidX's SavedStateRegistry.SavedStateProvider: supplies a component's saved state.
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
