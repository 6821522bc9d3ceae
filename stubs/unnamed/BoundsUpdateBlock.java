// Stand-in for the userScroll block of Compose foundation's mouse-wheel scrolling logic (kind 10):
// scrolls the scrolling logic by the merged wheel delta, turned for the scroll direction.
package unnamed;

public final class BoundsUpdateBlock implements SuspendFunction {
    private final SuspendTask task;
    private final InputRepository repository;
    private final ObjectRef<Monitor> delta;
    private final int kind;

    public BoundsUpdateBlock(SuspendTask task, InputRepository repository, ObjectRef<Monitor> delta,
            Object continuation, int kind) {
        this.task = task;
        this.repository = repository;
        this.delta = delta;
        this.kind = kind;
    }

    /** Runs to the end without suspending: the whole delta is dispatched at once. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        repository.scrollBy(repository.adjust(delta.element.totalDuration));
        return kotlin.Unit.INSTANCE;
    }
}
