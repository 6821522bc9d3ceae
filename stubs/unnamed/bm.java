// Stand-in for Material 3's LocalColorScheme under its obfuscated name: a is the local the reader panel reads its colors (zl) from, the light baseline where none is provided.
package unnamed;

public final class bm {
    public static final gz1 a = new gz1(zl::light);

    private bm() {
    }
}
