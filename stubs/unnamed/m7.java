// Stand-in for Compose's Path interface under its obfuscated name: f moveTo, e lineTo, c close, d cubicTo.
package unnamed;

/**
 * Declares only these four path operations; Compose's Path also has reset, quadratic curves and
 * shape additions.
 */
public interface m7 {
    void f(float x, float y);

    void e(float x, float y);

    void c();

    void d(float x1, float y1, float x2, float y2, float x3, float y3);
}
