// Stand-in for Compose's SemanticsModifierNode: a modifier node that adds semantics to its layout node.
package unnamed;

public abstract class SemanticsHolder extends ModifierNodeBase {
}
