// Stand-in for Kotlin's AbstractList as flattened list views extend it (the int is the unused default-argument mask).
package unnamed;

public abstract class ScaleUtils extends kotlin.collections.AbstractList<Object> {
    public ScaleUtils(int mask) {
    }
}
