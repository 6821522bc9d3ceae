// Stand-in for Compose's LayoutNode.UsageByParent: where the parent measured a node, if it did.
package unnamed;

public enum UsageByParent {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
