/*
 * Holds the open book's session, last progress and opening number; without an equals of its own,
 * two states with the same fields are still unequal.
 */
package unnamed;

/**
 * The book open in the reader: its session, the progress last reported for it, and the number of
 * the opening, which tells a reopened book's state from an older opening's.
 */
public final class ReadPhaseState {
    public final BookSession session;
    public final ReadingProgress progress;
    public final long sequence;

    public ReadPhaseState(BookSession session, ReadingProgress progress, long sequence) {
        this.session = session;
        this.progress = progress;
        this.sequence = sequence;
    }
}
