// Stand-in for the restart lambda of Material's FloatingActionButton: runs ReaderUtils.floatingActionButton again with the same arguments.
package unnamed;

public final class FabRestarter implements Callback2 {
    public final ClickAction onClick;
    public final UiModifier modifier;
    public final ShapeSpec shape;
    public final long containerColor;
    public final long contentColor;
    public final FabElevation elevation;
    public final int changed;

    public FabRestarter(ClickAction onClick, UiModifier modifier, ShapeSpec shape, long containerColor, long contentColor, FabElevation elevation, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ReaderUtils.floatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, (UiComposer) composer,
                ResultHelper.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
