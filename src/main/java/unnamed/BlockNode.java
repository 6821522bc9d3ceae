/*
 * getKey and getId are default aliases of id, so an implementer supplies only id and all three
 * names return the same value.
 */
package unnamed;

/**
 * A block of a parsed book (heading, paragraph, quote, image, group, fixed page); every block
 * has an id unique within its book.
 */
public interface BlockNode {
    String id();

    default String getKey() {
        return id();
    }

    default String getId() {
        return id();
    }
}
