/*
 * Maps lazily: nothing is transformed until next is called, and each call maps exactly one item.
 * Every iterator() call makes a new iterator over sequence, so the mapping can be read again if
 * the source allows it.
 */
package unnamed;

import java.util.Iterator;

/**
 * Kotlin's TransformingSequence as the app builds it: sequence's items passed through transformer
 * as they are read. kind is the flattened default-argument mask and changes nothing.
 */
public final class MappedSequence implements Iterable<Object> {
    public final Iterable sequence;
    public final Mapper transformer;
    public final int kind;

    public MappedSequence(Iterable sequence, Mapper transformer, int kind) {
        this.sequence = sequence;
        this.transformer = transformer;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator items = sequence.iterator();
        // remove is not overridden, so Iterator's default implementation throws
        // UnsupportedOperationException.
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return items.hasNext();
            }

            @Override
            public Object next() {
                // transformer runs once per next, so reading the sequence twice maps each item
                // twice.
                return transformer.invoke(items.next());
            }
        };
    }
}
