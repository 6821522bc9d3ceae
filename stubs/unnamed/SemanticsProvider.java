// Stand-in for Compose's SemanticsModifierNode: a node that adds its properties to a semantics session.
package unnamed;

public interface SemanticsProvider {
    void applySemantics(Session session);
}
