// Stand-in for the restart lambda of Material's FloatingActionButton body: runs ReaderUtils.floatingActionButtonContent again.
package unnamed;

public final class FabContentRestarter implements Callback2 {
    public final ClickAction onClick;
    public final TextStyle style;
    public final float size;
    public final UiModifier modifier;
    public final ShapeSpec shape;
    public final long containerColor;
    public final long contentColor;
    public final FabElevation elevation;
    public final int changed;
    public final int changed1;

    public FabContentRestarter(ClickAction onClick, TextStyle style, float size, UiModifier modifier, ShapeSpec shape, long containerColor,
                               long contentColor, FabElevation elevation, int changed, int changed1) {
        this.onClick = onClick;
        this.style = style;
        this.size = size;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ReaderUtils.floatingActionButtonContent(onClick, style, size, modifier, shape, containerColor, contentColor, elevation,
                (UiComposer) composer, ResultHelper.updateChangedFlags(changed | 1), ResultHelper.updateChangedFlags(changed1));
        return kotlin.Unit.INSTANCE;
    }
}
