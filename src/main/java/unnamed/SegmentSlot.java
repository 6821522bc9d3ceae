package unnamed;

/**
 * A slot of the segment table MarkdownSpanTracker's empty form allocates.
 */
public final class SegmentSlot {
}
