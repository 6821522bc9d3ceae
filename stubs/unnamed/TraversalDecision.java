// Stand-in for Compose's TraversableNode.TraverseDescendantsAction: what a descendant visitor asks next.
package unnamed;

public enum TraversalDecision {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
