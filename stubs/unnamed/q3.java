// Stand-in for Compose's AndroidCanvas_androidKt under its obfuscated name: a is the empty canvas a new AndroidCanvas starts with.
package unnamed;

public final class q3 {
    public static final android.graphics.Canvas a = new android.graphics.Canvas();

    private q3() {
    }
}
