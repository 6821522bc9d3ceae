/*
 * Acts as the flow's body: each collection calls invoke, which builds a new PaginationCoroutine
 * from the captured document, start location, viewport and factory and runs it with the collector.
 * A second collection therefore paginates again from the same location instead of reusing the
 * first run's pages.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of the page flow of a book with resources: paginates it from the given location with
 * the layout factory that caches its images, emitting the growing page list.
 */
public final class CachedLoadTask implements Function2<FlowCollector, Continuation, Object> {
    public final BookDocument document;
    public final BookLocation location;
    public final Viewport viewport;
    public final ItemLayoutFactory factory;

    /** The last argument is the completion of the suspend lambda this stands for; a flow body has none. */
    public CachedLoadTask(BookDocument document, BookLocation location, Viewport viewport, ItemLayoutFactory factory, Continuation completion) {
        this.document = document;
        this.location = location;
        this.viewport = viewport;
        this.factory = factory;
    }

    @Override
    public Object invoke(FlowCollector collector, Continuation continuation) {
        return new PaginationCoroutine(document, location, viewport, factory).invoke(collector, continuation);
    }
}
