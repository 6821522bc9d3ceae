// Stand-in for the conversion lambdas of Compose's VectorConverters under an obfuscated name. Even kinds 2..18 pair with the next
// kind: kind 2 and 19 (Float), 3/4 (Int), 5/6 (Dp), 7/8 (DpOffset), 9/10 (Size), 11/12 (Offset), 13/14 (IntOffset),
// 15/16 (IntSize), 17/18 (Rect). A vector is a float[].
package unnamed;

public final class w62 implements Mapper {
    public final int a;

    public w62(int kind) {
        this.a = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (a) {
            case 2:
            case 5:
                return new float[]{((Number) value).floatValue()};
            case 19:
            case 6:
                return ((float[]) value)[0];
            case 3:
                return new float[]{((Number) value).intValue()};
            case 4:
                // Rounds to nearest, unlike Compose's Int converter, which truncates with toInt: a
                // vector value of 2.7 gives 3 here and 2 there.
                return Math.round(((float[]) value)[0]);
            case 7:
            case 9:
            case 11: {
                long packed = (Long) value;
                return new float[]{Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed)};
            }
            case 8:
            case 10:
            case 12: {
                float[] vector = (float[]) value;
                return (long) Float.floatToRawIntBits(vector[0]) << 32 | Float.floatToRawIntBits(vector[1]) & 0xffffffffL;
            }
            case 13:
            case 15: {
                long packed = (Long) value;
                return new float[]{(int) (packed >> 32), (int) packed};
            }
            case 14:
            case 16: {
                float[] vector = (float[]) value;
                return (long) Math.round(vector[0]) << 32 | Math.round(vector[1]) & 0xffffffffL;
            }
            case 17: {
                float[] rect = (float[]) value;
                return rect.clone();
            }
            default:
                return ((float[]) value).clone();
        }
    }
}
