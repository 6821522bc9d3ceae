// Stand-in for Compose's Painter: something drawable into a size, with an optional intrinsic size (0x7fc000007fc00000 when it has none).
package unnamed;

public interface PainterSource {
    long intrinsicSize();

    void draw(DrawScope2 scope, long size, float alpha, TintFilter colorFilter);
}
