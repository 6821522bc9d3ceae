// Stand-in for Kotlin's collection builders under their obfuscated facade name (buildList's builder, listOf(element), collectionSizeOrDefault).
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ol {
    private ol() {
    }

    /** A new list builder (createListBuilder). */
    public static nt0 x() {
        return new nt0();
    }

    /** A read-only list of one element (listOf(element)). */
    public static List E(Object element) {
        return Collections.singletonList(element);
    }

    /** The built list (build): the builder itself, which is not changed afterwards. */
    public static nt0 t(nt0 builder) {
        // Returns the builder still writable; Kotlin's build marks the ListBuilder read-only, so
        // later changes throw.
        return builder;
    }

    /** The size of a collection, or 10 for any other iterable (collectionSizeOrDefault). */
    public static int w(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    /** A read-only list of the elements (listOf(vararg)). */
    public static List F(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }

    /** Kotlin's roundToInt for a float. */
    public static int Q(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Layout(modifier, measurePolicy) for a subcompose-style measure block (measureScope, constraints) -> result. */
    public static void n(hy0 modifier, hb0 measurePolicy, yb0 composer, int changed) {
        MeasurePolicy policy = (scope, measurables, constraints) -> (MeasureResult) measurePolicy.g(scope, constraints);
        composer.b0(1399185516);
        LocalMap locals = (LocalMap) composer.l();
        hy0 materialized = mj0.I(composer, modifier);
        composer.e0();
        if (composer.S) {
            composer.k(ko.b);
        } else {
            composer.n0();
        }
        ke2.d(ko.e, composer, policy);
        ke2.d(ko.d, composer, locals);
        ke2.d(ko.c, composer, materialized);
        composer.p(true);
        composer.p(false);
    }

    /** Channel(...) with every argument defaulted: a rendezvous channel (capacity 0). */
    public static xh f(int capacity, int defaultsMask, Object onUndeliveredElement) {
        // Ignores onUndeliveredElement, which kotlinx's Channel calls for each element it drops
        // undelivered.
        return new xh((defaultsMask & 1) != 0 ? 0 : capacity);
    }

    /** Density(context): the density of the context's display metrics. */
    public static ContextDensity k(android.content.Context context) {
        return new ContextDensity(context.getResources().getDisplayMetrics().density);
    }
}
