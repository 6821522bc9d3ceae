// Stand-in for Kotlin's FilteringSequence: the source's items for which the predicate returns keepWhen.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class Projection implements Iterable<Object> {
    public final Iterable source;
    public final boolean keepWhen;
    public final Mapper predicate;

    public Projection(Iterable source, boolean keepWhen, Mapper predicate) {
        this.source = source;
        this.keepWhen = keepWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator items = source.iterator();
        return new Iterator<Object>() {
            // 1: next item found, 0: not looked yet, -1: source exhausted
            private int state;
            private Object nextItem;

            private void advance() {
                while (items.hasNext()) {
                    Object item = items.next();
                    // A null or non-Boolean predicate result counts as false here, while Kotlin's
                    // predicate is typed to return a Boolean.
                    if (Boolean.TRUE.equals(predicate.invoke(item)) == keepWhen) {
                        nextItem = item;
                        state = 1;
                        return;
                    }
                }
                state = -1;
            }

            @Override
            public boolean hasNext() {
                if (state == 0) {
                    advance();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                Object item = nextItem;
                nextItem = null;
                state = 0;
                return item;
            }
        };
    }
}
