// Stand-in for the block whose state reads the snapshot observer records (() -> Unit).
package unnamed;

public interface ChangeObserver extends Computation {
}
