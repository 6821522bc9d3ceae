/*
 * Two-argument callback that renders the stored target into the given composer, choosing
 * TargetLayouts for kind 0 and TargetPanels otherwise, and returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingAction implements SuspendFunction {
    public final int kind;
    public final Target target;

    /**
     * The middle int argument is ignored; only the last one becomes kind.
     */
    public DelegatingAction(Target target, int i, int i1) {
        this.kind = i1;
        this.target = target;
    }

    @Override
    public final Object invoke(Object capture, Object obj2) {
        Target target2 = target;
        StashEntry composer = (StashEntry) capture;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                TargetLayouts.render(target2, composer, ResultHelper.key(439));
                return Unit.INSTANCE;
            default:
                TargetPanels.render(target2, composer, ResultHelper.key(7));
                return Unit.INSTANCE;
        }
    }
}
