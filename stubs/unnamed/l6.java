// Stand-in for Compose's AndroidImageBitmap under its obfuscated name: a is the Android bitmap.
package unnamed;

public final class l6 {
    public final android.graphics.Bitmap a;

    public l6(android.graphics.Bitmap bitmap) {
        this.a = bitmap;
    }
}
