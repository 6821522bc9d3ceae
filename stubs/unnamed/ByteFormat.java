// Stand-in for Kotlin's array helpers (kotlin.collections.ArraysKt: copyInto, joinToString), flattened into the app.
package unnamed;

public final class ByteFormat {
    private ByteFormat() {
    }

    /** source[startIndex, endIndex) copied into destination from destinationOffset (copyInto). */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** copyInto with the start index left at its default 0: source[0, endIndex) copied to destinationOffset. */
    public static Object[] copyIntoDefault(Object[] source, Object[] destination, int destinationOffset, int endIndex, int defaultMask) {
        return copyInto(source, destination, destinationOffset, 0, endIndex);
    }

    /** copyInto for int arrays; source and destination may be the same array. */
    public static int[] T(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** The bytes as decimal numbers between separators, after prefix (empty when null). */
    public static String join(byte[] bytes, CharSequence separator, CharSequence prefix, int defaultMask) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(bytes[i]);
        }
        return builder.toString();
    }

    /** The valid indices of an int array, 0 until its size (IntArray.indices). */
    public static IntProgression indicesOf(int[] array) {
        return new IndexRange(0, array.length - 1, 1);
    }
}
