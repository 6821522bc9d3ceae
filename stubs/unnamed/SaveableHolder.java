// Stand-in for Compose's SaveableStateHolder: saved states by key, the keys in use retained in registry.
package unnamed;

import java.util.Map;

public final class SaveableHolder {
    public final Factory factory;
    public final Map savedStates;
    public final Producer producer;
    public final KeyRegistry registry = new KeyRegistry();

    public SaveableHolder(Factory factory, Map savedStates, Producer producer) {
        this.factory = factory;
        this.savedStates = savedStates;
        this.producer = producer;
    }
}
