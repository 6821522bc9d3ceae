/*
 * Three final fields describing one measured footnote, set once by the constructor, with the node
 * list kept as the reference it is given.
 */
package unnamed;

import java.util.List;

/** A footnote measured for the page: the nodes shown, their measured lines, and whether its text was cut. */
public final class CandidateLayout {
    public final List nodes;
    public final MeasuredLine measured;
    public final boolean truncated;

    public CandidateLayout(List nodes, MeasuredLine measured, boolean truncated) {
        this.nodes = nodes;
        this.measured = measured;
        this.truncated = truncated;
    }
}
