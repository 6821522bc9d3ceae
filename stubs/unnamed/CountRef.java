// Stand-in for Kotlin's Ref.IntRef as an interaction collector uses it: how many interactions of one kind are still going on.
package unnamed;

public final class CountRef {
    public int count;
}
