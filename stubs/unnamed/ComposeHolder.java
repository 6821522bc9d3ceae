// Stand-in for Compose's ComposeUiNode.Companion object under the name the reader page uses: companion is the instance; the setters are on ComposeNodes.
package unnamed;

public final class ComposeHolder {
    public static final ComposeHolder companion = new ComposeHolder();

    private ComposeHolder() {
    }
}
