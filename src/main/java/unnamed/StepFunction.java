/*
 * Two-argument callback whose behavior is chosen by kind, with payload as the object it drives.
 * Kinds 0 and 1 run composable content only when the composer says the group should execute, and
 * skip it otherwise. Kinds 2 and 4 and the default forward to their payload with key 1. Kind 3
 * chains two modifiers, first materializing a factory-backed one through the composer held in
 * payload. Every kind but 3 returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StepFunction extends LambdaBase implements SuspendFunction {
    public final int kind;
    public final Object payload;

    public StepFunction(int i, Object obj) {
        super(2);
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BaseModifier scope = BaseModifier.INSTANCE;
        switch (kind) {
            case 0: {
                StashEntry stashEntry = (StashEntry) obj;
                int _changed = ((Number) obj2).intValue();
                // Bit 0 of the changed flags is passed on, and the second argument is false only
                // when the low two bits equal 2. For example, changed 6 passes false while 7
                // passes true.
                if (stashEntry.shouldExecute(_changed & 1, (_changed & 3) != 2)) {
                    ((ComposableBody) payload).compose(0, stashEntry);
                } else {
                    stashEntry.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                StashEntry stashEntry2 = (StashEntry) obj;
                int _changed2 = ((Number) obj2).intValue();
                if (stashEntry2.shouldExecute(_changed2 & 1, (_changed2 & 3) != 2)) {
                    Object block = stashEntry2.rememberedValue();
                    // When nothing is remembered yet, the default mapper is stored so later runs
                    // reuse that same instance.
                    if (block == Composers.EMPTY) {
                        block = Lambdas.defaultMapper;
                        stashEntry2.updateRememberedValue(block);
                    }
                    // The payload is a readable state whose current value is read on every run and
                    // used as the content.
                    ComposableLayouts.layout(ModifierBuilders.withBlock(scope, (Mapper) block),
                            (SuspendFunction) ((ReadableState) payload).getValue(), stashEntry2, 0);
                } else {
                    stashEntry2.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                StashEntry stashEntry3 = (StashEntry) obj;
                ((Number) obj2).intValue();
                ((Effect) payload).apply(ResultHelper.key(1), stashEntry3);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier2 modifier2 = (Modifier2) obj;
                Modifier2 other = (ComposeModifier) obj2;
                StashEntry composer = (StashEntry) payload;
                // A ModifierRef's factory is checked to take three arguments and is invoked with
                // the scope, the composer and 0. The resulting modifier is materialized before
                // chaining.
                if (other instanceof ModifierRef) {
                    ComposableFactory factory = ((ModifierRef) other).factory;
                    ColorCodec.checkFunctionArity(3, factory);
                    other = Closeables.materialize(composer, (Modifier2) factory.invoke(scope, composer, 0));
                }
                // Returns the combined modifier rather than Unit.
                return modifier2.then(other);
            }
            case 4: {
                StashEntry stashEntry4 = (StashEntry) obj;
                ((Number) obj2).intValue();
                ((Emitter) payload).apply(ResultHelper.key(1), stashEntry4);
                return Unit.INSTANCE;
            }
            default: {
                StashEntry stashEntry5 = (StashEntry) obj;
                ((Number) obj2).intValue();
                ((ContentBlock) payload).apply(ResultHelper.key(1), stashEntry5);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The middle int is ignored; the last one becomes kind.
     */
    public StepFunction(ComposableBody body, int i, int i1) {
        super(2);
        this.kind = i1;
        this.payload = body;
    }
}
