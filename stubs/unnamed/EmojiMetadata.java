// Stand-in for AndroidX emoji2's TypefaceEmojiRasterizer (EmojiMetadata): one emoji's entry in the metadata list.
package unnamed;

public class EmojiMetadata {
    // Bit 4 marks an emoji the system font already draws, which then gets no span.
    public int flags;
}
