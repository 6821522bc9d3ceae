// Stand-in for AndroidX savedstate's SavedStateRegistryImpl: the registry's state (providers by key, the restored bundle) that its holders (NameTag kinds 26 and 27) work on.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistryController {
    public final StateOwner owner;
    public final Object lock = new Object();
    public final Map providers = new LinkedHashMap();
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;
    // False once state was saved: recreation may no longer be scheduled.
    public boolean canRecreate = true;

    public SavedStateRegistryController(StateOwner owner) {
        this.owner = owner;
    }

    /** Attaches to the owner's lifecycle, which must not have been created yet. */
    public void attach() {
        if (owner.lifecycle().state != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        // No lifecycle observer is added and a second attach passes, while AndroidX observes the
        // lifecycle and throws on reattaching.
        attached = true;
    }
}
