// Stand-in for kotlin.coroutines.CombinedContext: a context of several elements, the newest on the right.
package unnamed;

/**
 * No equals or hashCode is overridden, so two such scopes compare by identity. Kotlin's
 * CombinedContext compares them by size and elements.
 */
public final class CombinedScope implements AppScope {
    public final AppScope left;
    public final Keyed element;

    public CombinedScope(AppScope left, Keyed element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public Keyed get(ContextKey key) {
        CombinedScope current = this;
        while (true) {
            Keyed found = current.element.get(key);
            if (found != null) {
                return found;
            }
            if (!(current.left instanceof CombinedScope)) {
                return current.left.get(key);
            }
            current = (CombinedScope) current.left;
        }
    }

    @Override
    public Object fold(hb0 operation, Object initial) {
        return operation.g(left.fold(operation, initial), element);
    }

    @Override
    public AppScope plus(AppScope context) {
        return ColorCodec.combine(this, context);
    }

    @Override
    public AppScope minusKey(ContextKey key) {
        if (element.get(key) != null) {
            return left;
        }
        AppScope newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == g20.f ? element : new CombinedScope(newLeft, element);
    }

    @Override
    public String toString() {
        String elements = (String) fold((acc, item) -> ((String) acc).isEmpty() ? item.toString() : acc + ", " + item, "");
        return "[" + elements + "]";
    }
}
