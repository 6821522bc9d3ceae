// Stand-in for Compose's LayoutNode as view interop and pointer hit tests read it: its semantics id and its outer coordinator.
package unnamed;

public final class LayoutNode2 {
    /** Compose's NodeChain, reduced to the coordinator that wraps the whole chain. */
    public static final class Nodes {
        public NodeCoordinator2 outerCoordinator;
    }

    public final int semanticsId;
    public final Nodes nodes = new Nodes();

    public LayoutNode2(int semanticsId) {
        this.semanticsId = semanticsId;
    }
}
