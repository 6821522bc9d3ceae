/*
 * Adapts the page-layout routine into a flow body. Each collection calls invoke, which builds a
 * fresh task from the held document, location, measurer and viewport and runs it against that
 * collector. Whatever the task returns, including a suspension marker, is passed back unchanged.
 * Only those four inputs are stored, so every collection lays the book out again from the start.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of the page flow of a book without resources: lays its blocks out into pages with the
 * holder's static-layout measurer, emitting snapshots while it runs and the full list at the end.
 */
public final class DirectLoadTask implements Function2<FlowCollector, Continuation, Object> {
    public final BookDocument document;
    public final BookLocation location;
    public final StateHolder measurer;
    public final Viewport viewport;

    /** The last argument is the completion of the suspend lambda this stands for; a flow body has none. */
    public DirectLoadTask(BookDocument document, BookLocation location, StateHolder measurer, Viewport viewport, Continuation completion) {
        this.document = document;
        this.location = location;
        this.measurer = measurer;
        this.viewport = viewport;
    }

    @Override
    public Object invoke(FlowCollector collector, Continuation continuation) {
        return LineLayoutContinuationKt.pageLayoutTask(document, location, measurer, viewport).invoke(collector, continuation);
    }
}
