// Stand-in for kotlinx.collections.immutable's PersistentList as Compose's state list uses it: an immutable list whose
// changes (adding, addingAt, addingAll, setting, removingAt, removingAll) give new lists, and a builder to change a
// copy and build it.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class PersistentList2 extends AbstractList {
    public static final PersistentList2 EMPTY = new PersistentList2(new Object[0]);
    private final Object[] elements;

    private PersistentList2(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    public int count() {
        return elements.length;
    }

    public PersistentList2 adding(Object element) {
        return addingAt(elements.length, element);
    }

    public PersistentList2 addingAt(int index, Object element) {
        Builder builder = builder();
        builder.add(index, element);
        return builder.build();
    }

    public PersistentList2 addingAll(Collection added) {
        if (added.isEmpty()) {
            return this;
        }
        Builder builder = builder();
        builder.addAll(added);
        return builder.build();
    }

    public PersistentList2 setting(int index, Object element) {
        // Like every change here, this copies the whole array, where kotlinx's persistent vector
        // shares most of its storage with the source list once the list grows long.
        Object[] copy = Arrays.copyOf(elements, elements.length);
        copy[index] = element;
        return new PersistentList2(copy);
    }

    public PersistentList2 removingAt(int index) {
        Builder builder = builder();
        builder.remove(index);
        return builder.build();
    }

    /** The list without the elements predicate accepts. */
    public PersistentList2 removingAll(Mapper predicate) {
        Builder builder = builder();
        return builder.removeIf(element -> (Boolean) predicate.invoke(element)) ? builder.build() : this;
    }

    public Builder builder() {
        return new Builder(this);
    }

    /** A changeable copy of a persistent list. */
    public static final class Builder extends ArrayList {
        private final PersistentList2 source;

        Builder(PersistentList2 source) {
            super(source);
            this.source = source;
        }

        public PersistentList2 build() {
            return source.equals(this) ? source : new PersistentList2(toArray());
        }
    }
}
