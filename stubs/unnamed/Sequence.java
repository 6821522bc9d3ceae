// Stand-in for Kotlin's Iterable.asSequence(): a lazy sequence over a collection's items.
package unnamed;

import java.util.Iterator;

public final class Sequence implements Iterable<Object> {
    public final int kind;
    public final Iterable source;

    public Sequence(int kind, Iterable source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        return source.iterator();
    }
}
