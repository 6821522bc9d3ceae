// Stand-in for emoji2's FontRequestEmojiCompatConfig (an EmojiCompat.Config) under its obfuscated name: a is the metadata loader.
package unnamed;

public final class f90 {
    public final e90 a;

    public f90(e90 loader) {
        this.a = loader;
    }
}
