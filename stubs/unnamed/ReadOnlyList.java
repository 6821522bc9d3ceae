// Stand-in for Kotlin's read-only List as the flattened list views read it: a size and indexed access.
package unnamed;

public interface ReadOnlyList {
    int getSize();

    Object get(int index);
}
