// Stand-in for Compose's Alignment.Horizontal under its obfuscated name: where a child of a given width goes across a column.
package unnamed;

public interface ge {
    /** The x offset of a child size pixels wide inside space pixels. */
    int align(int size, int space, LayoutDirection layoutDirection);
}
