// Stand-in for Compose's Path interface under its obfuscated name: f moveTo, e lineTo, c close.
package unnamed;

public interface m7 {
    void f(float x, float y);

    void e(float x, float y);

    void c();
}
