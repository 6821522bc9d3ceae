/*
 * Stack-style operations that move values between a slot table (layout), a value array (paint) and
 * element bookkeeping (transformer), chosen by an opcode. Each constant declares how many int and
 * object arguments it reads through Canvas2. STORE computes a value and saves it to a target slot,
 * LOAD reads a slot into paint, UPDATE writes into a target slot, and UPDATE_ROOT writes into
 * layout.currentGroup. Replaced values are either retained as elements or released.
 */
package unnamed;

public final class StackOp extends BaseRenderer {
    /**
     * Each declares one int argument, and an object count matching the valueAt indices its opcode
     * reads: two for STORE and UPDATE, one for LOAD and UPDATE_ROOT.
     */
    public static final StackOp STORE = new StackOp(1, 2, 0);
    public static final StackOp LOAD = new StackOp(1, 1, 1);
    public static final StackOp UPDATE = new StackOp(1, 2, 2);
    public static final StackOp UPDATE_ROOT = new StackOp(1, 1, 3);

    public final int opcode;

    public StackOp(int intCount, int objectCount, int opcode) {
        super(intCount, objectCount);
        this.opcode = opcode;
    }

    @Override
    public final void execute(Canvas2 canvas, Paint2 paint, Layout2 layout, Transformer transformer, Frame frame) {
        switch (this.opcode) {
            case 0: {
                // Opcode 0 runs the computation, writes its result into the target's slot and at
                // the int index, and pushes it onto paint.
                Computation program = (Computation) canvas.valueAt(0);
                Object result = program.compute();
                TargetRef target = (TargetRef) canvas.valueAt(1);
                int index = canvas.intAt(0);
                layout.store(layout.slotOf(target), result);
                paint.storeAt(index, result);
                paint.push(result);
                break;
            }
            case 1: {
                TargetRef target = (TargetRef) canvas.valueAt(0);
                int index = canvas.intAt(0);
                // paint is cleared before the load, so only the value read from the target's slot
                // remains at the int index.
                paint.clear();
                paint.loadAt(index, layout.load(layout.slotOf(target)));
                break;
            }
            case 2: {
                Object value = canvas.valueAt(0);
                TargetRef target = (TargetRef) canvas.valueAt(1);
                int index = canvas.intAt(0);
                // A new ElementRef moves from the retained set to the tracked set before being
                // stored.
                if (value instanceof ElementRef) {
                    ElementRef element = (ElementRef) value;
                    transformer.retained.remove(element);
                    transformer.tracked.add(element);
                }

                Object old = layout.update(layout.slotOf(target), index, value);
                // The replaced value is handed back to transformer if it is an ElementRef, or
                // released if it is Releasable; anything else is just dropped.
                if (old instanceof ElementRef) {
                    transformer.retain((ElementRef) old);
                } else if (old instanceof Releasable) {
                    ((Releasable) old).release();
                }
                break;
            }
            // Opcode 3, and any other value, acts like UPDATE but targets layout.currentGroup
            // instead of a resolved target.
            default: {
                Object value = canvas.valueAt(0);
                int index = canvas.intAt(0);
                if (value instanceof ElementRef) {
                    ElementRef element = (ElementRef) value;
                    transformer.retained.remove(element);
                    transformer.tracked.add(element);
                }

                Object old = layout.update(layout.currentGroup, index, value);
                if (old instanceof ElementRef) {
                    transformer.retain((ElementRef) old);
                } else if (old instanceof Releasable) {
                    ((Releasable) old).release();
                }
            }
        }

    }

    @Override
    public TargetRef resolveTarget(Canvas2 canvas) {
        TargetRef target;
        // Opcode 0 keeps its target in object argument 1 and opcode 1 in argument 0, matching
        // execute; the others fall back to the base class.
        switch (this.opcode) {
            case 0:
                target = (TargetRef) canvas.valueAt(1);
                break;
            case 1:
                target = (TargetRef) canvas.valueAt(0);
                break;
            default:
                target = super.resolveTarget(canvas);
        }

        return target;
    }
}
