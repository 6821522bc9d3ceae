// Stand-in for Compose's Recomposer.State as a Runner reports it.
package unnamed;

public enum RunState {
    ShutDown,
    ShuttingDown,
    Inactive,
    Idle,
    PendingWork
}
