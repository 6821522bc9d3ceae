// Stand-in for a composable that renders a content slot: render(slot, composer, changed) composes
// the slot inside the renderer's own content.
package unnamed;

public interface SlotRenderer {
    void render(Computation slot, Composer composer, int changed);
}
