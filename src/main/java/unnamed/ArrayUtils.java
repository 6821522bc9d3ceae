/*
 * Static helpers that build copies of Object arrays with one or two slots inserted or removed,
 * plus small helpers for bytes, separated strings and bit fields.
 */
package unnamed;

public abstract class ArrayUtils implements ArrayContract {
    public static final int SIZE_BITS = 9;
    public static final int STATE_BITS = 6;
    public static final int KIND_BITS = 10;
    public static final int FLAG_BITS = 5;
    public static final int MASK_BITS = 15;

    /**
     * Returns a new array two longer than source. first and second land at index and index + 1,
     * and the old elements from index onward move two places right. For example, [a, b] with index
     * 1 gives [a, first, second, b].
     */
    public static final Object[] insertPair(Object[] source, int index, Object first, Object second) {

        Object[] result = new Object[source.length + 2];

        ByteFormat.copyIntoDefault(source, result, 0, index, 6);
        ByteFormat.copyInto(source, result, index + 2, index, source.length);
        result[index] = first;
        result[index + 1] = second;
        return result;
    }

    /**
     * Returns a copy one shorter, with the element at index dropped and later elements moved left
     * by one.
     */
    public static final Object[] removeAt(int index, Object[] source) {

        Object[] result = new Object[source.length - 1];
        ByteFormat.copyIntoDefault(source, result, 0, index, 6);
        ByteFormat.copyInto(source, result, index, index + 1, source.length);
        return result;
    }

    /**
     * Like removeAt, but drops the two elements at index and index + 1, so source must hold at
     * least two.
     */
    public static final Object[] removePair(int index, Object[] source) {

        Object[] result = new Object[source.length - 2];

        ByteFormat.copyIntoDefault(source, result, 0, index, 6);
        ByteFormat.copyInto(source, result, index, index + 2, source.length);
        return result;
    }

    /**
     * True for any byte that is not a UTF-8 continuation byte. Signed values -128 to -65 are 0x80
     * to 0xBF, so 0x41 and 0xC3 pass while 0x80 fails.
     */
    public static boolean isUtf8Start(byte value) {

        return value > -65;
    }

    /**
     * Puts '+' only between values, never before the first, so appending "a" then "b" yields
     * "a+b".
     */
    public static final void appendSeparated(StringBuilder builder, String value) {
        if (builder.length() > 0) {
            builder.append('+');
        }

        builder.append(value);
    }

    /**
     * Masks to five bits, so the result is always 0 to 31. For value 0x3E0 and shift 5 the result
     * is 31.
     */
    public static final int extractBits(int value, int shift) {

        return value >> shift & 0x1f;
    }

}
