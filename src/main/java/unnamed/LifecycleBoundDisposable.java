/*
 * Binds an AppScope to a lifecycle Scope and cancels it either at construction or on a later state
 * change. The constructor cancels it at once if the lifecycle is already DESTROYED.
 */
package unnamed;

public final class LifecycleBoundDisposable implements StateObserver, CoroutineReceiver {

    public final Scope lifecycle;

    public final AppScope disposable;

    public LifecycleBoundDisposable(Scope lifecycle, AppScope disposable) {
        this.lifecycle = lifecycle;
        this.disposable = disposable;
        if (lifecycle.state == LifecycleState.DESTROYED) {
            CommonKt.cancel(disposable, null);
        }
    }

    @Override
    public final AppScope getDisposable() {
        return this.disposable;
    }

    @Override
    public final void onStateChanged(ScopeProvider source, LifecycleEvent event) {
        Scope lifecycle = this.lifecycle;
        if (lifecycle.state.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            CommonKt.cancel(this.disposable, null);
        }
    }
}
