// Stand-in for Compose's Scale: scale from 0 (scaleIn's default) around a transform origin.
package unnamed;

public final class ScaleSpec {
    public final float scale;
    /** TransformOrigin packed: pivot x fraction in the high 32 bits, y in the low. */
    public final long transformOrigin;
    public final TweenSpec animationSpec;

    public ScaleSpec(long transformOrigin, TweenSpec animationSpec) {
        // Always 0 here, while Compose's Scale takes it from scaleIn's initialScale.
        this.scale = 0.0F;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }
}
