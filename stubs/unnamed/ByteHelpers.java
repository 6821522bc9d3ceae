// Stand-in for Kotlin's ByteArray.joinToString (the defaults call) flattened into the app.
package unnamed;

public final class ByteHelpers {
    private ByteHelpers() {
    }

    /** Each byte through transform, joined by separator; mask is Kotlin's mask of defaulted arguments (no prefix, postfix or limit). */
    public static String joinToString(byte[] bytes, CharSequence separator, Mapper transform, int mask) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(transform != null ? String.valueOf(transform.invoke(bytes[i])) : String.valueOf(bytes[i]));
        }
        return builder.toString();
    }
}
