// Stand-in for AndroidX's SavedStateRegistryOwner: a lifecycle owner whose saved state a registry keeps.
package unnamed;

public interface StateOwner {
    Scope lifecycle();
}
