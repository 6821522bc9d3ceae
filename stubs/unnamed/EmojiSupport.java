// Stand-in for AndroidX emoji2's EmojiCompat: the process-wide emoji support, its load state (1 loaded) and processor.
// No emoji font is bundled, so it stays unconfigured unless installed, and text falls back to BreakIterator.
package unnamed;

public class EmojiSupport {
    private static volatile EmojiSupport instance;
    public int loadState;
    public final Helper helper = new Helper();

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiSupport get() {
        EmojiSupport support = instance;
        if (support == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return support;
    }

    public static void install(EmojiSupport support) {
        instance = support;
    }

    public int loadState() {
        return loadState;
    }

    /** The start of the emoji covering offset, or -1. */
    public int emojiStart(CharSequence text, int offset) {
        EmojiEndCallback callback = new EmojiEndCallback(offset);
        helper.processor.process(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true, callback);
        return callback.start;
    }

    /** EmojiCompat's CompatInternal: what holds the processor. */
    public static final class Helper {
        public final Processor processor = new Processor();
    }

    /** EmojiProcessor: scans text for emoji sequences of the loaded metadata and reports each to the callback. */
    public static class Processor {
        public Object process(CharSequence text, int start, int end, int maxEmojiCount, boolean processAll, EmojiSpanHandler callback) {
            return callback;
        }
    }
}
