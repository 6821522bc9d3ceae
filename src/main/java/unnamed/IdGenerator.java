/*
 * Each call returns the counter and then advances it, so ids start at fb2-1 and never repeat
 * within one instance; each parse uses its own generator.
 */
package unnamed;

/**
 * Hands out the block ids of one FB2 parse: "fb2-1", "fb2-2", ... in the order they are asked
 * for.
 */
public final class IdGenerator {
    public long nextValue = 1L;

    public String nextId() {
        long value = nextValue;
        nextValue = value + 1L;
        return "fb2-" + value;
    }
}
