/*
 * Node that, on attach and each time semantics are applied, runs TreeWalker.visit under
 * TraversalKeys.CALLBACK with a fresh TraversalVisitor, built with 12 and 11 respectively.
 */
package unnamed;

public final class CallbackNode extends NodeBase implements SemanticsProvider {
    public TraversalVisitor callback;

    @Override
    public final void onAttached() {
        TreeWalker.visit(this, TraversalKeys.CALLBACK, new TraversalVisitor(12));
    }

    @Override
    public final void applySemantics(Session session) {
        TreeWalker.visit(this, TraversalKeys.CALLBACK, new TraversalVisitor(11));
        // Throws NullPointerException if callback is still unset when semantics are applied.
        this.callback.getClass();
    }
}
