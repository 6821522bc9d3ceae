// Stand-in for Material's clickable Surface: a container with a shape, colors and elevation that holds its content.
package unnamed;

/**
 * The stand-in composes the content in place, inside a group of its own; the runtime here draws
 * no container background or shadow for it.
 */
public final class SurfaceFactory {
    private SurfaceFactory() {
    }

    public static void surface(ClickAction onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, long color, long contentColor,
                               float tonalElevation, float shadowElevation, InteractionTracker interactions, ComposableLambda2 content,
                               UiComposer composer, int changed, int changed1) {
        // onClick and enabled are ignored; Material's clickable Surface calls onClick when tapped
        // while enabled.
        composer.startReplaceGroup(-789752804);
        content.render(composer, 0);
        composer.end(false);
    }
}
