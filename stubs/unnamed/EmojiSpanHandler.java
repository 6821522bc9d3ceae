// Stand-in for AndroidX emoji2's EmojiProcessor.EmojiProcessCallback: told of each emoji found; false stops the scan.
package unnamed;

public interface EmojiSpanHandler {
    boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata);

    /** What the scan produced (the spanned text, or null when no emoji was found). */
    default Object result() {
        return null;
    }
}
