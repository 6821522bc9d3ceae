// Stand-in for a Compose key object compared by value (the key an ObjectKeyHolder element carries to its node).
package unnamed;

public final class ObjectKey {
}
