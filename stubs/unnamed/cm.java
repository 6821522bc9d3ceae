// Stand-in for Compose's ColorSpace under its obfuscated name: a is the name, c the id packed into non-sRGB colors.
package unnamed;

public final class cm {
    public final String a;
    public final int c;

    public cm(String a, int c) {
        this.a = a;
        this.c = c;
    }

    @Override
    public String toString() {
        // Leaves out the color model that Compose's ColorSpace.toString adds after the id.
        return a + " (id=" + c + ")";
    }
}
