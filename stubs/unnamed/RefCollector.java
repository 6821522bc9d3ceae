// Stand-in for Compose's LazyLayoutAnimateScrollScope: the list state an animated scroll to an item runs on.
package unnamed;

public final class RefCollector {
    public final ListScrollState state;

    public RefCollector(ListScrollState state) {
        this.state = state;
    }
}
