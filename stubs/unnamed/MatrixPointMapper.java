// Stand-in for Compose's Matrix.map as a layer maps offsets: a 4x4 column-major matrix and a scratch buffer.
package unnamed;

public final class MatrixPointMapper {
    public final float[] matrix;
    public final float[] buffer = new float[2];

    public MatrixPointMapper(float[] matrix) {
        this.matrix = matrix;
    }

    /** Maps the packed offset through matrix (with perspective divide), using buffer for the result. */
    public long transform(float[] matrix, long packed, float[] buffer) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        float w = matrix[3] * x + matrix[7] * y + matrix[15];
        float inverse = w == 0.0F ? 0.0F : 1.0F / w;
        buffer[0] = (matrix[0] * x + matrix[4] * y + matrix[12]) * inverse;
        buffer[1] = (matrix[1] * x + matrix[5] * y + matrix[13]) * inverse;
        return ((long) Float.floatToRawIntBits(buffer[0]) << 32) | (Float.floatToRawIntBits(buffer[1]) & 0xffffffffL);
    }
}
