// Stand-in for Kotlin's kotlin.collections.CollectionsKt (first/last, getOrNull, distinct, plus, joinToString...) flattened into the app.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T first(Iterable<T> items) {
        Iterator<T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    public static <T> T firstElement(Iterable<T> items) {
        return first(items);
    }

    public static <T> T firstOrNull(Iterable<T> items) {
        Iterator<T> it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static <T> T firstElementOrNull(Iterable<T> items) {
        return firstOrNull(items);
    }

    public static <T> T last(Iterable<T> items) {
        T last = lastOrNull(items);
        if (last == null && !items.iterator().hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return last;
    }

    public static <T> T o0(Iterable<T> items) {
        return last(items);
    }

    public static <T> T lastElement(Iterable<T> items) {
        return last(items);
    }

    public static <T> T lastOrNull(Iterable<T> items) {
        if (items instanceof List) {
            List<T> list = (List<T>) items;
            return list.isEmpty() ? null : list.get(list.size() - 1);
        }
        if (items instanceof java.util.Deque) {
            return ((java.util.Deque<T>) items).peekLast();
        }
        T last = null;
        for (T item : items) {
            last = item;
        }
        return last;
    }

    public static <T> T lastElementOrNull(Iterable<T> items) {
        return lastOrNull(items);
    }

    public static <T> T j0(Iterable<T> items) {
        return lastOrNull(items);
    }

    public static <T> T getOrNull(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T k0(int index, List<T> list) {
        return getOrNull(index, list);
    }

    public static <T> List<T> toList(Iterable<T> items) {
        // This stub wraps the copy as unmodifiable for any size, whereas Kotlin's toList gives an
        // ArrayList for two or more items. Code that casts the result to a mutable list and
        // changes it works under Kotlin but throws UnsupportedOperationException here.
        return Collections.unmodifiableList(y0(items));
    }

    public static <T> List<T> copy(Iterable<T> items) {
        return toList(items);
    }

    /** A new mutable list with the items. */
    public static <T> List<T> y0(Iterable<T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : items) {
            set.add(item);
        }
        return set;
    }

    public static <T> Set<T> A0(Iterable<T> items) {
        return toSet(items);
    }

    public static <T> List<T> distinct(Iterable<T> items) {
        return new ArrayList<>(toSet(items));
    }

    public static <T> List<T> d0(Iterable<T> items) {
        return distinct(items);
    }

    public static <T> boolean contains(Iterable<T> items, Object element) {
        if (items instanceof Collection) {
            return ((Collection<T>) items).contains(element);
        }
        for (T item : items) {
            if (item == null ? element == null : item.equals(element)) {
                return true;
            }
        }
        return false;
    }

    /** All but the last count items. */
    public static <T> List<T> dropLast(int count, List<T> list) {
        // A negative count makes subList throw IndexOutOfBoundsException here, whereas Kotlin's
        // dropLast rejects it with IllegalArgumentException before touching the list.
        return new ArrayList<>(list.subList(0, Math.max(0, list.size() - count)));
    }

    public static <T> List<T> dropFirst(List<T> list) {
        return list.isEmpty() ? new ArrayList<>() : new ArrayList<>(list.subList(1, list.size()));
    }

    public static <T> List<T> tail(List<T> list) {
        return dropFirst(list);
    }

    public static <T> ArrayList<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = new ArrayList<>(first);
        for (T item : second) {
            result.add(item);
        }
        return result;
    }

    public static <T> ArrayList<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        return plus(first, second);
    }

    public static <T> ArrayList<T> r0(Collection<? extends T> first, Iterable<? extends T> second) {
        return plus(first, second);
    }

    /**
     * Null separator, prefix or postfix take the defaults ", ", "" and ""; a null transform uses
     * each item's string form. The mask is the caller's default-argument mask and changes nothing.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Mapper transform, int mask) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix != null ? prefix : "");
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator != null ? separator : ", ");
            }
            first = false;
            Object value = transform != null ? transform.invoke(item) : item;
            if (value instanceof Character) {
                builder.append(((Character) value).charValue());
            } else {
                builder.append(value instanceof CharSequence ? (CharSequence) value : String.valueOf(value));
            }
        }
        builder.append(postfix != null ? postfix : "");
        return builder.toString();
    }

    public static String n0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Mapper transform, int mask) {
        return joinToString(items, separator, prefix, postfix, transform, mask);
    }
}
