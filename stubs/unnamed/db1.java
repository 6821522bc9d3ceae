// Stand-in for Compose UI's VectorGroup iterator under its obfuscated name: walks a group's children in order.
package unnamed;

import java.util.Iterator;

public final class db1 implements Iterator, IteratorMarker {
    public final Iterator children;

    public db1(GlyphRun group) {
        this.children = group.words.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public Object next() {
        return children.next();
    }
}
