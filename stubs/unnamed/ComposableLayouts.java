// Stand-in for Compose's Box(modifier, content) as a composable step lays out content (a composable lambda taking the
// composer and its changed flags).
package unnamed;

public final class ComposableLayouts {
    private ComposableLayouts() {
    }

    public static void layout(Modifier2 modifier, SuspendFunction content, StashEntry composer, int changed) {
        NodeEmitter.layout(composer, ComposeHelpers.resolveFilter(Alignments.topStart, false), modifier, () -> {
            content.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
