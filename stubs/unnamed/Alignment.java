// Stand-in for Compose's Alignment.Horizontal as BiasAlignment.Horizontal implements it (same role as ge).
package unnamed;

public interface Alignment extends ge {
}
