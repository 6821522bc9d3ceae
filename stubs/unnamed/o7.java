// Stand-in for Compose's Path() factory (AndroidPath_androidKt) under its obfuscated name.
package unnamed;

public final class o7 {
    private o7() {
    }

    public static m7 a() {
        return new Path();
    }
}
