// Stand-in for Compose's boxed Constraints value class: packed layout constraints.
package unnamed;

public final class ConstraintsBox {
    public final long value;

    public ConstraintsBox(long value) {
        this.value = value;
    }
}
