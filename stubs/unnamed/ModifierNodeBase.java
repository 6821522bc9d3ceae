// Stand-in for Compose's Modifier.Node: one node of a layout node's modifier chain, with its attach lifecycle.
package unnamed;

public abstract class ModifierNodeBase {
    /** The node that owns this one; a node that is not a delegate owns itself. */
    public ModifierNodeBase node = this;
    public ModifierNodeBase parent;
    public ModifierNodeBase child;
    public int kindSet;
    public int aggregateChildKindSet;
    public Placeable coordinator;
    public LayoutNode layoutNode;
    public boolean isAttached;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    void attach(LayoutNode owner) {
        layoutNode = owner;
        if (coordinator == null) {
            coordinator = owner.innerCoordinator;
        }
        isAttached = true;
        onAttach();
    }

    void detach() {
        onDetach();
        // Compose cancels a node's coroutineScope on detach; here it is neither cancelled nor
        // cleared.
        isAttached = false;
    }

    /** Modifier.Node.shouldAutoInvalidate: whether a change of the element invalidates the node. */
    public boolean isEnabled() {
        return true;
    }

    private CoroutineReceiver scope;

    /** Modifier.Node.coroutineScope: a scope on the main thread, made when it is first asked for. */
    public CoroutineReceiver coroutineScope() {
        if (scope == null) {
            scope = Bundle2.wrap(ColorCodec.createScope(Clamps.supervisorJob(), MainDispatcherHolder.dispatcher.immediate));
        }
        return scope;
    }
}
