// Stand-in for a source of items built in another coroutine context (SuspendWorker kind 1): build makes its items for
// a viewport with the page layouts given.
package unnamed;

public interface ItemSource {
    Object build(Viewport viewport, StateHolder layouts);
}
