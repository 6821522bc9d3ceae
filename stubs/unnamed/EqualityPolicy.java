// Stand-in for Compose's SnapshotMutationPolicy: decides whether a write changes a state.
package unnamed;

public interface EqualityPolicy {
    boolean isEquivalent(Object object, Object another);
}
