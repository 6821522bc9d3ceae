// Stand-in for a focus-search candidate: a region and the axis along which it is reached.
package unnamed;

public final class RegionMove {
    public final Axis axis;
    public final IntRect2 region;

    public RegionMove(Axis axis, IntRect2 region) {
        this.axis = axis;
        this.region = region;
    }
}
