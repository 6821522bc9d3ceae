// Stand-in for Compose's Arrangement.Vertical (and, in rows, Arrangement.Horizontal) under its obfuscated name: places children of the given sizes along the main axis.
package unnamed;

public interface ac {
    /** Writes each child's start position into outPositions, for children of sizes in totalSize pixels. */
    void arrange(LayoutScope scope, int totalSize, int[] sizes, int[] outPositions);
}
