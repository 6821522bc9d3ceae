// Stand-in for Compose's OffsetMapping: maps text offsets between the value and its visual transformation.
package unnamed;

public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);
}
