/*
 * Hands out sequential keys for one element kind. count rises before use, so for the name "note"
 * the calls return fb2-note-1, then fb2-note-2.
 */
package unnamed;

/**
 * Makes the keys of one kind of FB2 element (note groups, binaries): the kind and a running
 * number, so keys are unique within the parse even for repeated or missing source ids.
 */
public final class ElementKind {
    public final String name;
    public int count;

    public ElementKind(String name) {
        this.name = name;
    }

    public String keyFor(String rawId) {
        count++;
        return "fb2-" + name + "-" + count;
    }
}
