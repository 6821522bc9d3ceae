/*
 * Flow collector that stores each emitted value into a holder. Both kinds behave the same way,
 * setting the value and returning Unit without suspending.
 */
package unnamed;

import kotlin.Unit;

public final class ValueSetter implements FlowCollector2 {
    public final int kind;
    public final ValueHolder target;

    public ValueSetter(ValueHolder valueHolder, int i) {
        this.kind = i;
        this.target = valueHolder;
    }

    @Override // unnamed.FlowCollector2
    public final Object emit(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                ValueHolder valueHolder = target;
                valueHolder.setValue(obj);
                return Unit.INSTANCE;
            default:
                ValueHolder valueHolder2 = target;
                valueHolder2.setValue(obj);
                return Unit.INSTANCE;
        }
    }
}
