// Stand-in for Compose's EmojiSupportMatch value class under its obfuscated name: a is the boxed int (0 default, 1 none, 2 all).
package unnamed;

public final class c20 {
    public final int a;

    public c20(int value) {
        this.a = value;
    }
}
