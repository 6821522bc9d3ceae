/*
 * Action-mode host that keeps the current ActionMode, a pending runnable and a cleanup runnable.
 * Show requests are funnelled through a task queue inside a coroutine scope. Three ModeAction
 * instances with codes 0, 1 and 2 are built for this host; code 0 drives the scheduler whose
 * observer getLock starts and stops. The other interface methods are plain accessors for the view,
 * mapper and the three mutable fields.
 */
package unnamed;

import kotlin.Unit;

import android.view.ActionMode;
import android.view.View;

public final class SelectionActionModeCallback implements ActionCallback, DispatchHost {

    public final View view;
    public final Mapper scope;
    public final Computation owner;
    public final TaskQueue queue;
    public final Scheduler scheduler;
    public final ModeAction showAction;
    public final ModeAction hideAction;
    public ActionMode actionMode;
    public Runnable onHide;
    public Runnable actionModeCallback;



    public SelectionActionModeCallback(View view, Mapper scope, Computation owner) {
        this.view = view;
        this.scope = scope;
        this.owner = owner;
        this.queue = new TaskQueue();
        // ModeAction codes 0, 1 and 2 select distinct behaviours on this host; only code 0 is
        // handed to the Scheduler.
        this.scheduler = new Scheduler(new ModeAction(this, 0));
        this.showAction = new ModeAction(this, 1);
        this.hideAction = new ModeAction(this, 2);
    }

    @Override
    public final Object showActionMode(ResultSource rect, ContinuationFrame completion) {
        // The dispatch is wrapped in a QueuedCall on queue, so show requests run through the queue
        // rather than directly.
        SuspendDispatch dispatch = new SuspendDispatch(this, rect, null, 0);
        TaskQueue queue = this.queue;
        Object result = ScopeLauncher.runInScope(new QueuedCall(queue, dispatch, null, 0), completion);

        // Passes the suspension marker through so the caller suspends; any other outcome completes
        // with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Releasable getLock() {
        // State reads are observed while a menu is up; releasing stops and clears the observation.
        scheduler.observer.start();
        // Each call starts the observer and returns its own Releasable; releasing it both stops
        // and clears.
        return () -> {
            scheduler.observer.stop();
            scheduler.observer.clear();
        };
    }

    @Override
    public final View getView() {
        return view;
    }

    @Override
    public final Mapper getMapper() {
        return scope;
    }

    @Override
    public final Runnable getPendingRunnable() {
        // The pending runnable is stored in actionModeCallback, not in onHide.
        return actionModeCallback;
    }

    @Override
    public final void setPendingRunnable(Runnable runnable) {
        actionModeCallback = runnable;
    }

    @Override
    public final ActionMode getActionMode() {
        return actionMode;
    }

    @Override
    public final void setActionMode(ActionMode actionMode) {
        this.actionMode = actionMode;
    }

    @Override
    public final Runnable getCleanupRunnable() {
        // The cleanup runnable is stored in onHide.
        return onHide;
    }

    @Override
    public final void setCleanupRunnable(Runnable runnable) {
        onHide = runnable;
    }
}
