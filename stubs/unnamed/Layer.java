// Stand-in for a drawing layer that renders itself onto a layer canvas.
package unnamed;

public interface Layer {
    void render(LayerCanvas canvas);
}
