// Stand-in for Compose foundation's LazyListItemProviderImpl: a lazy list's items with the key index of the items near the scroll position.
package unnamed;

public final class LazyItemProvider {
    public final Wrapper state;
    public final IntervalContent content;
    public final ItemScope itemScope;
    public final KeyIndexData keyIndex;

    public LazyItemProvider(Wrapper state, IntervalContent content, ItemScope itemScope, KeyIndexData keyIndex) {
        this.state = state;
        this.content = content;
        this.itemScope = itemScope;
        this.keyIndex = keyIndex;
    }
}
