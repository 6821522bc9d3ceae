// Stand-in for Compose's LookaheadDelegate as a coordinator hands it out: the lookahead pass's alignment lines.
package unnamed;

public interface LookaheadNode {
    int getAlignmentLine(AlignmentKey alignmentLine);
}
