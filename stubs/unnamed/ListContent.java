// Stand-in for a Compose lazy list's content lambda (LazyListScope.() -> Unit).
package unnamed;

public interface ListContent extends Mapper {
}
