// Stand-in for Compose's Modifier.Node attach state as a collector checks it: work is only started for an attached target.
package unnamed;

public interface AttachTarget {
    boolean isAttached();
}
