/*
 * Turns one flow entry into a MeasuredParagraph by asking the factory for a renderable at the
 * given viewport.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Measures entries of the reading flow into lines with the layout factory the page loader holds. */
public final class ParagraphMeasurer {
    public final ItemLayoutFactory factory;

    public ParagraphMeasurer(ItemLayoutFactory factory) {
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public MeasuredParagraph measure(EntryHolder entry, Viewport viewport) {
        // Copies the renderable's items into a new ArrayList, so the result never shares that list
        // with the renderable. The unchecked cast assumes every item is a RunMetrics, and the
        // renderable's progress is carried over as is.
        Renderable renderable = factory.createRenderable(entry, viewport);
        return new MeasuredParagraph(new ArrayList<RunMetrics>((List<RunMetrics>) renderable.getItems()), renderable.getProgress());
    }
}
