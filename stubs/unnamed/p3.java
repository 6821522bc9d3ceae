// Stand-in for Compose's AndroidCanvas under its obfuscated name: a is the Android canvas it draws on.
package unnamed;

public final class p3 {
    public android.graphics.Canvas a = q3.a;
}
