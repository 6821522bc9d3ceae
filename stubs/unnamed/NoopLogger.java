// Stand-in for Compose's UnityDensity in Scrollable.kt: a density of 1 with font scale 1, so sizes stay in pixels.
package unnamed;

public final class NoopLogger implements Density {
    @Override
    public float getDensity() {
        return 1.0F;
    }

    @Override
    public float getFontScale() {
        return 1.0F;
    }
}
