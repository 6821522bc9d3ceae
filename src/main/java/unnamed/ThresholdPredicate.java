/*
 * Suspend lambda that tests whether a float is above zero. invoke unboxes the number and has
 * create copy it into a fresh instance bound to the continuation. invokeSuspend then returns the
 * boxed comparison after passing the resume value to ShapeOutline.throwOnFailure.
 */
package unnamed;

public final class ThresholdPredicate extends ResumableLambda implements SuspendFunction {
    public float value;

    public ThresholdPredicate(int i, Resumable continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ShapeOutline.throwOnFailure(obj);
        // 0.5 gives true; 0, -0.0, negatives and NaN give false.
        return Boolean.valueOf(this.value > 0.0f);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        // value is a mutable field, so a new instance per call keeps each argument separate.
        ThresholdPredicate predicate = new ThresholdPredicate(2, continuation);
        predicate.value = ((Number) obj).floatValue();
        return predicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        Resumable continuation = (Resumable) obj2;
        return ((ThresholdPredicate) create(continuation, floatValue)).invokeSuspend(UnitValue.INSTANCE);
    }
}
