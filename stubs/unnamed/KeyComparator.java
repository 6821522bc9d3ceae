// Stand-in for Compose's SubcomposeSlotReusePolicy.areCompatible: whether a slot kept for reuse may take the content of another.
package unnamed;

public interface KeyComparator {
    boolean sameKey(Object first, Object second);
}
