// Stand-in for a composable content block (@Composable () -> Unit) run through apply(changed, composer).
package unnamed;

public interface ContentBlock {
    void apply(int changed, StashEntry composer);
}
