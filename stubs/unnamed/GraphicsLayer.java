// Stand-in for Compose's GraphicsLayer as a coordinator draws its children into one (nodes here draw none).
package unnamed;

public interface GraphicsLayer {
}
