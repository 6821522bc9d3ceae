// Stand-in for a no-argument factory (Kotlin's () -> T) that a lambda asks for a fresh value.
package unnamed;

public interface ValueFactory {
    Object create();
}
