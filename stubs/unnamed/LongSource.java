// Stand-in for Kotlin's () -> Long as flattened into the app: a supplier of a long.
package unnamed;

public interface LongSource {
    long read();
}
