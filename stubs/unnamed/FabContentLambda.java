// Stand-in for the content lambda of Material's FloatingActionButton: the button's content inside its surface.
package unnamed;

/** Composes the button's content; contentColor, style and size are the ones the content is given. */
public final class FabContentLambda implements Callback2 {
    public final long contentColor;
    public final TextStyle style;
    public final float size;

    public FabContentLambda(long contentColor, TextStyle style, float size) {
        this.contentColor = contentColor;
        this.style = style;
        this.size = size;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Ignores contentColor, style and size, which Material applies around the caller's
            // content; this renders a fixed one.
            Lookup.defaultContent.render(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
