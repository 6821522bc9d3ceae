// Stand-in for Material's effect lambdas run with (scope, continuation); kind 19 moves a button's elevation animator to new elevations.
package unnamed;

public final class SuspendLambda2 implements Callback2 {
    public final Object first;
    public final Object second;
    public final Object completion;
    public final int kind;

    public SuspendLambda2(Object first, Object second, Object completion, int kind) {
        this.first = first;
        this.second = second;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((FabElevationAnimator) first).updateElevations((FabElevation) second);
        return kotlin.Unit.INSTANCE;
    }
}
