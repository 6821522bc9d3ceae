// Stand-in for Compose's DrawModifierNode: a modifier node that draws, then draws its content.
package unnamed;

public interface DrawAwareNode {
    void draw(DrawScope2 scope);

    /** Whether reads during draw invalidate it by themselves. */
    boolean shouldAutoInvalidate();
}
