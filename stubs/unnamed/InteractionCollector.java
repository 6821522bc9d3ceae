// Stand-in for the effect of Material's FloatingActionButton that collects its interactions into the elevation animator.
package unnamed;

/** As an effect (scope, continuation) it subscribes itself; each interaction then moves the elevation. */
public final class InteractionCollector implements Callback2, Mapper {
    public final InteractionTracker tracker;
    public final FabElevationAnimator animator;
    public final Object completion;

    public InteractionCollector(InteractionTracker tracker, FabElevationAnimator animator, Object completion) {
        this.tracker = tracker;
        this.animator = animator;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!tracker.collectors.contains(this)) {
            tracker.collectors.add(this);
        }
        // This returns at once after subscribing, unlike collecting Compose's interactions flow,
        // which suspends until cancelled.
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object interaction) {
        animator.animateTo((Interaction) interaction);
        return kotlin.Unit.INSTANCE;
    }
}
