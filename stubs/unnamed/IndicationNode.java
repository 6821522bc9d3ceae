// Stand-in for Compose's DefaultDebugIndicationInstance node: the pressed, hovered and focused state its drawing shows.
package unnamed;

public final class IndicationNode extends ModifierNodeBase {
    public boolean pressed;
    public boolean hovered;
    public boolean focused;
}
