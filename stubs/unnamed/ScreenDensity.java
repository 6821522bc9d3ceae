// Stand-in for Compose's Density as the drawing and shape code sees it (density(), dpToPx).
package unnamed;

public interface ScreenDensity extends Density {
    default float density() {
        return getDensity();
    }

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    static ScreenDensity of(float density, float fontScale) {
        return new ScreenDensity() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }

            @Override
            public boolean equals(Object other) {
                // Any Density with equal values matches; Compose's Density(density, fontScale)
                // equals only its own class.
                return other instanceof Density && ((Density) other).getDensity() == density
                        && ((Density) other).getFontScale() == fontScale;
            }

            @Override
            public int hashCode() {
                return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
            }
        };
    }
}
