/*
 * Tracks one description field while its element is open, gathering that field's text into a
 * builder that starts empty.
 */
package unnamed;

/**
 * An open description field: which field, the depth of its element and the text read so far.
 */
public final class InfoState {
    public final InfoField field;
    public final int depth;
    public final StringBuilder text = new StringBuilder();

    public InfoState(InfoField field, int depth) {
        this.field = field;
        this.depth = depth;
    }
}
