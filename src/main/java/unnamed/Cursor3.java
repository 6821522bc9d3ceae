/*
 * Iterator adapter that takes one iterator from the sequence at construction and forwards hasNext
 * and next to it, so each Cursor3 walks the sequence exactly once.
 */
package unnamed;

import java.util.Iterator;

/** Walks a sequence once, as its iterator; removal is refused. */
public final class Cursor3 implements Iterator<Object> {
    public final Iterator source;

    public Cursor3(Iterable sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
