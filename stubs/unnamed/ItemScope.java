// Stand-in for Compose foundation's LazyItemScopeImpl: the scope lazy list items are composed in.
package unnamed;

public final class ItemScope {
}
