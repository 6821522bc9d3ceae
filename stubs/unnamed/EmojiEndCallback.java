// Stand-in for AndroidX emoji2's EmojiProcessor.EmojiProcessLookupCallback: finds the end of the emoji covering offset (-1 if none).
package unnamed;

public final class EmojiEndCallback implements EmojiSpanHandler {
    public final int offset;
    public int start = -1;
    public int end = -1;

    public EmojiEndCallback(int offset) {
        this.offset = offset;
    }

    @Override
    public boolean handleEmoji(CharSequence text, int start, int end, EmojiMetadata metadata) {
        if (start <= offset && offset < end) {
            this.start = start;
            this.end = end;
            return false;
        }
        // Emojis after the offset end the scan; earlier ones let it go on.
        return end <= offset;
    }
}
