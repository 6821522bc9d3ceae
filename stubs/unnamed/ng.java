// Stand-in for Compose's RoundedCornerShape under its obfuscated name: one corner radius in dp for all four corners; b, c, e, f are the panel's shapes.
package unnamed;

public final class ng {
    public static final ng b = new ng(14.0F);
    public static final ng c = new ng(24.0F);
    public static final ng e = new ng(20.0F);
    public static final ng f = new ng(26.0F);

    public final float a;

    public ng(float radius) {
        this.a = radius;
    }

    /** The outline of a width x height box with these corners, in pixels at density. */
    public android.graphics.Path outline(float width, float height, float density) {
        // Builds an android.graphics.Path; Compose's createOutline gives an Outline.Rounded, not a
        // path.
        android.graphics.Path path = new android.graphics.Path();
        float radius = Math.min(a * density, Math.min(width, height) / 2.0F);
        path.addRoundRect(0.0F, 0.0F, width, height, radius, radius, android.graphics.Path.Direction.CW);
        return path;
    }
}
