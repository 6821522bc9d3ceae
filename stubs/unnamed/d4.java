// Stand-in for the reconcile block of Compose's ComposeNode update (ComposeUiNode's key-hash reuse check) under its obfuscated name: runs on the current node on every composition, with nothing left to do on these nodes.
package unnamed;

public final class d4 implements NodeApplier {
    @Override
    public Object apply(Object node, Object unit) {
        return kotlin.Unit.INSTANCE;
    }
}
