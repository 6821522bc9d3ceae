/*
 * Lazily applies the sequence's mapper to each element as it is pulled, so nothing is transformed
 * until next is called; removal always throws.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterator implements Iterator, IteratorMarker {
    public final MappedSequence source;
    public final Iterator iterator;

    public MappedIterator(MappedSequence mappedSequence) {
        this.source = mappedSequence;
        // The underlying iterator is created once, at construction, so each MappedIterator walks
        // the sequence a single time.
        this.iterator = ((ItemSequence) mappedSequence.sequence).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return ((ElementMapper) this.source.transformer).apply(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
