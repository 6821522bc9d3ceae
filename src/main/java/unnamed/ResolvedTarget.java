/*
 * Holds the three parts of a pending jump as final fields; without equals or hashCode overrides,
 * two instances are equal only when they are the same object.
 */
package unnamed;

import java.util.Map;

/**
 * A jump being made: a the jump asked for, b the pages shown when it was asked (kept on screen
 * until the target can be placed), c the keys of those pages by index (Integer to PageKey), kept
 * rendered meanwhile.
 */
public final class ResolvedTarget {
    public final TargetSpec a;
    public final ResolvedPages b;
    public final Map c;

    public ResolvedTarget(TargetSpec a, ResolvedPages b, Map c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
