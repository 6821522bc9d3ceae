// Stand-in for Compose's OperationArgContainer: the int and object arguments a recorded change operation reads.
package unnamed;

public final class Canvas2 {
    public final int[] ints;
    public final Object[] values;

    public Canvas2(int[] ints, Object[] values) {
        this.ints = ints;
        this.values = values;
    }

    public final int intAt(int index) {
        return ints[index];
    }

    public final Object valueAt(int index) {
        return values[index];
    }

    public final Object get(int index) {
        return values[index];
    }
}
