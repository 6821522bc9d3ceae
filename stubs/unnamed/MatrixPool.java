// Stand-in for Compose's graphics Matrix: a column-major 4x4 matrix held in a float array.
package unnamed;

public final class MatrixPool {
    public final float[] values;

    public MatrixPool(float[] values) {
        this.values = values;
    }

    /** Matrix(): a new identity matrix's values. */
    public static float[] create() {
        float[] values = new float[16];
        values[0] = 1.0F;
        values[5] = 1.0F;
        values[10] = 1.0F;
        values[15] = 1.0F;
        return values;
    }
}
