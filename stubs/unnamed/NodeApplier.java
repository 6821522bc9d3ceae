// Stand-in for a node update block of Compose's Updater.reconcile: apply(node, Unit) runs it on the current layout node.
package unnamed;

public interface NodeApplier extends BiMapper {
}
