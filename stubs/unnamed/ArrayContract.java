// Stand-in for the marker supertype of the persistent-collection array helpers (kotlinx.collections.immutable's node helpers, flattened into ArrayUtils); it declares nothing.
package unnamed;

public interface ArrayContract {
}
