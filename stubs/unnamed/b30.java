// Stand-in for Kotlin's EnumEntries under its obfuscated name: the constants of an enum as an immutable list.
package unnamed;

import java.util.AbstractList;

public final class b30<E> extends AbstractList<E> {
    private final E[] entries;

    public b30(E[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public E get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    /** EnumEntries.size under its obfuscated name. */
    public int a() {
        return entries.length;
    }
}
