// Stand-in for the drawing layer a layout state keeps a reference to.
package unnamed;

public interface LayerHandle {
}
