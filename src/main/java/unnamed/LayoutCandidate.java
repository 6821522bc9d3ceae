/*
 * Holds a footnote's layout together with how much of it a page shows. isClipped and height both
 * read the measured runs of that layout.
 */
package unnamed;

/**
 * A footnote considered for a page: its reference, its layout, how many of its lines show and,
 * for a "more notes" summary, how many notes it stands for.
 */
public final class LayoutCandidate {
    public final FontFace item;
    public final CandidateLayout layout;
    public final int visibleLines;
    public final int remaining;

    public LayoutCandidate(FontFace item, CandidateLayout layout, int visibleLines, int remaining) {
        this.item = item;
        this.layout = layout;
        this.visibleLines = visibleLines;
        this.remaining = remaining;
    }

    /** Clipped when the text was cut or some measured lines are not shown. */
    public boolean isClipped() {
        // Example: 5 measured runs with visibleLines 3 count as clipped even when the text was not
        // truncated.
        return layout.truncated || visibleLines < layout.measured.runs.size();
    }

    /** The height of the visible lines, from the first line's top to the last visible line's bottom. */
    public float height() {
        // visibleLines must be at least 1, since runs.get(visibleLines - 1) throws otherwise.
        RunMetrics first = layout.measured.runs.get(0);
        RunMetrics last = layout.measured.runs.get(visibleLines - 1);
        return last.bottom - first.top;
    }
}
