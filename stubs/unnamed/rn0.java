// Stand-in for Compose foundation's LazyLayoutNearestRangeState under its obfuscated name: the first visible index the
// range was last built for (g) and the range of indices kept near it, as state (f).
package unnamed;

public final class rn0 {
    public int g;
    public final MutableState f = ContinuationsKt.f0(null);
}
