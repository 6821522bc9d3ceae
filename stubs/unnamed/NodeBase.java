// Stand-in for Compose's Modifier.Node under the name the foundation nodes use (active = attached).
package unnamed;

public abstract class NodeBase extends ModifierNodeBase {
    public boolean active;

    public void onAttached() {
    }

    @Override
    void attach(LayoutNode owner) {
        active = true;
        super.attach(owner);
        onAttached();
    }

    @Override
    void detach() {
        // No detach hook runs here, unlike Modifier.Node, which calls onDetach.
        super.detach();
        active = false;
    }
}
