// Stand-in for Compose runtime's release hook of slot values (RecomposeScopeImpl.release): a value dropped from the slot table lets go of what it holds.
package unnamed;

public interface Releasable {
    void release();
}
