// Stand-in for Compose's Density(context) result: the display density (f) of a context's resources.
package unnamed;

public final class ContextDensity {
    public final float f;

    public ContextDensity(float f) {
        this.f = f;
    }
}
