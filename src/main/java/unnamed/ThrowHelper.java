/*
 * Static helpers build a message and throw IndexOutOfBoundsException or IllegalArgumentException;
 * an instance only stores a length.
 */
package unnamed;

public final class ThrowHelper
{
	public final int length;

    /**
     * The message is message, index, separator and bound followed by ")."; for example, (5, 3, "
     * out of ", "bad (") yields "bad (5 out of 3)."
     */
    public static void throwIndexOutOfBounds(int index, int bound, Object separator, String message) {
        StringBuilder builder = new StringBuilder(message);
        builder.append(index);
        builder.append(separator);
        builder.append(bound);
        builder.append(").");
        throw new IndexOutOfBoundsException(builder.toString());
    }

    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    /**
     * The text is message, value and suffix joined; for example, ("n=", 7, "!") yields "n=7!".
     */
    public static void throwIllegalArgumentWithDetail(String message, long value, Object suffix) {
        String text = new StringBuilder(message).append(value).append(suffix).toString();
        throw new IllegalArgumentException(text.toString());
    }

    public ThrowHelper(final int length) {

		super();
		this.length = length;
	}
}
