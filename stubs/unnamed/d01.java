// Stand-in for Compose's GroupSourceInformation under its obfuscated name: a group's key, its source text and b, where its data slots start.
package unnamed;

public final class d01 {
    public final int a;
    public int b;
    public String c;

    public d01(int key, String sourceInformation, int dataStartOffset) {
        this.a = key;
        this.c = sourceInformation;
        this.b = dataStartOffset;
    }
}
