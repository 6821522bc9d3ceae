// Stand-in for a composable body with no parameters (@Composable () -> Unit) as a restartable group calls it:
// compose(changed, composer).
package unnamed;

public interface ComposableBody {
    void compose(int changed, StashEntry composer);
}
