// Stand-in for Compose's Alignment companion: the named one- and two-dimensional alignments.
package unnamed;

public final class Alignments {
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0F);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0F);
    public static final BoxAlignment topStart = new BoxAlignment(new AlignmentValue(-1.0F, -1.0F));
    public static final BoxAlignment center = new BoxAlignment(new AlignmentValue(0.0F, 0.0F));
    public static final BoxAlignment bottomCenter = new BoxAlignment(new AlignmentValue(0.0F, 1.0F));

    private Alignments() {
    }

    /** Alignment.TopStart for the box measure policies (x2): the child's top-left at the box's top-left. */
    public static final x2 TOP_START = (size, space, layoutDirection) -> new AlignmentValue(-1.0F, -1.0F).align(size, space, layoutDirection instanceof LayoutDir ? (LayoutDir) layoutDirection : null);

    /** Alignment.Top, Alignment.CenterVertically, Alignment.Start and Alignment.CenterHorizontally for rows and columns. */
    public static final VerticalAlignment rowTop = new VerticalAlignment(-1.0F);
    public static final VerticalAlignment rowCenter = centerVertically;
    public static final HorizontalAlignment columnStart = new HorizontalAlignment(-1.0F);
    public static final HorizontalAlignment columnCenter = centerHorizontally;
}
