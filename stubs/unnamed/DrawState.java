// Stand-in for Compose's CacheDrawScope: where a drawWithCache block records its draw result.
package unnamed;

public final class DrawState {
    public DrawParams owner;
    public DrawOutcome result;
}
