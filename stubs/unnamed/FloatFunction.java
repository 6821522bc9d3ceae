// Stand-in for Kotlin's (Float) -> Float as flattened into the app.
package unnamed;

public interface FloatFunction {
    float update(float value);
}
