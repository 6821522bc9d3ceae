// Stand-in for AndroidX profile installer's WritableFileSection under its obfuscated name: a section kind (1 dex files to 5 aggregation count), its bytes and whether they are to be compressed.
package unnamed;

public final class rf2 {
    public final int a;
    public final byte[] b;
    public final boolean c;

    public rf2(int type, byte[] contents, boolean needsCompression) {
        this.a = type;
        this.b = contents;
        this.c = needsCompression;
    }
}
