// Stand-in for Compose's Alignment.Vertical under its obfuscated name: the y of a child of size within space.
package unnamed;

public interface he {
    int align(int size, int space);
}
