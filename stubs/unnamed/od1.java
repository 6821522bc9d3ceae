// Stand-in for Compose's PlatformParagraphStyle under its obfuscated name: b is the EmojiSupportMatch value (0 default, 1 none, 2 all).
package unnamed;

public final class od1 {
    public final int b;

    public od1(int emojiSupportMatch) {
        this.b = emojiSupportMatch;
    }
}
