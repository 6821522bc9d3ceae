// Stand-in for Compose's DrawResult: the draw block a cache build produced.
package unnamed;

public final class DrawOutcome {
    public final Mapper block;

    public DrawOutcome(Mapper block) {
        this.block = block;
    }
}
