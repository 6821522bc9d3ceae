// Stand-in for Compose's BoxScope (BoxScopeInstance) with the Alignment constants the box code uses: align(alignment) for a child of a box.
package unnamed;

public final class AlignScope {
    public static final AlignScope INSTANCE = new AlignScope();
    public static final AlignmentValue TOP_START = new AlignmentValue(-1.0F, -1.0F);
    public static final AlignmentValue CENTER = new AlignmentValue(0.0F, 0.0F);

    private AlignScope() {
    }

    /** Modifier.align(alignment): the box places this child by the alignment instead of its own. */
    public Modifier2 alignedTo(AlignmentValue alignment) {
        // The alignment is the whole modifier here, while Compose's align chains it onto the
        // modifier it is called on and keeps that modifier.
        return new Aligned(alignment);
    }

    /** The box child's parent data: the alignment it asked for. */
    public static final class Aligned implements UiModifier {
        public final Alignment2 alignment;

        public Aligned(Alignment2 alignment) {
            this.alignment = alignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Aligned && ((Aligned) other).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }

        /** The alignment a child's modifier asks for (align or BoxScope.align), or null. */
        public static Alignment2 of(Object measurable) {
            if (!(measurable instanceof LayoutNode) || ((LayoutNode) measurable).modifier == null) {
                return null;
            }
            Object found = ((LayoutNode) measurable).modifier.foldIn(null,
                    (result, element) -> element instanceof Aligned ? ((Aligned) element).alignment
                            : element instanceof NonDestructiveModifier ? ((NonDestructiveModifier) element).alignment.value : result);
            return (Alignment2) found;
        }
    }

    /** Modifier.align(alignment) on the empty modifier, for an obfuscated BiasAlignment (ie). */
    public hy0 h(ie alignment) {
        return new Aligned(new AlignmentValue(alignment.a, alignment.b));
    }
}
