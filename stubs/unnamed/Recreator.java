// Stand-in for AndroidX savedstate's Recreator: the names of components to rebuild when the owner is recreated, saved with the registry.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Recreator implements StateProvider {
    public final NameTag registry;
    public final Set<String> classNames = new LinkedHashSet<>();

    public Recreator(NameTag registry) {
        this.registry = registry;
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(classNames));
        return bundle;
    }
}
