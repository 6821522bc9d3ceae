// Stand-in for Compose's Modifier.shadow(elevation, shape, clip, ambientColor, spotColor).
package unnamed;

public final class ShadowModifiers {
    private ShadowModifiers() {
    }

    public static Modifier shadow(Modifier2 modifier, float elevation, ng shape, long ambientColor, long spotColor, int mask) {
        return i00.L(UiModifier.of(modifier), elevation, shape, ambientColor, spotColor, mask);
    }
}
