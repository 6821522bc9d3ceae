/*
 * Owns one Renderer for its lifetime and passes each render call's arguments straight to it.
 */
package unnamed;

public final class PageRenderer2 extends ColorCodec {
    public final Renderer renderer = new Renderer();

    public final void render(Paint2 paint2, Layout2 layout2, Transformer transformer, Frame frame) {
        this.renderer.render(paint2, layout2, transformer, frame);
    }
}
