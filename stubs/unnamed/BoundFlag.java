// Stand-in for Kotlin's Ref.BooleanRef: a mutable boolean shared between a function and its lambdas.
package unnamed;

public final class BoundFlag {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /** Read as Animatable.runAnimation's clampingNeeded: whether the run hit a bound. */
    public boolean getReached() {
        return value;
    }
}
