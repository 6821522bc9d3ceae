// Stand-in for the initializer callback of a lazy holder: receives the holder and its value.
package unnamed;

public interface Initializer {
    Object initialize(LazyValue holder, Object value);
}
