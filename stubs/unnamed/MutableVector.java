// Stand-in for Compose's MutableVector as layout code reads it: the items in content[0..size).
package unnamed;

public final class MutableVector {
    public final Object[] content;
    public final int size;

    public MutableVector(Object[] content, int size) {
        this.content = content;
        this.size = size;
    }
}
