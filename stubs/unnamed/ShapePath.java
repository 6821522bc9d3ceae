// Stand-in for Compose's Path interface: an outline being built, segment by segment (Path is the android-backed one).
package unnamed;

public interface ShapePath {
    void moveTo(float x, float y);

    void lineTo(float x, float y);

    void close();
}
