// Stand-in for Compose's alignment-line lookup on a measured layout: the position of a line, NaN when absent.
package unnamed;

public interface AlignmentSource {
    float valueOf(AlignmentKey key);
}
