// Stand-in for Compose's ComposeUiNode.Companion object under its obfuscated name: c is the instance; the setters are on ko.
package unnamed;

public final class lo {
    public static final lo c = new lo();

    private lo() {
    }
}
