/*
 * Holds a note's font reference, its measured preview, the number of lines to show and a hidden
 * count. It derives a display height from the preview's runs and decides whether the note may be
 * expanded; equality covers all four fields.
 */
package unnamed;

public final class PlannedNote {
    public final FontFace reference;
    public final Preview preview;
    public final int lineCount;
    public final int hiddenCount;

    public PlannedNote(FontFace reference, Preview preview, int lineCount, int hiddenCount) {
        this.reference = reference;
        this.preview = preview;
        this.lineCount = lineCount;
        this.hiddenCount = hiddenCount;
    }

    // Span from the start of the first run to the end of the last visible line.
    public final float getHeight() {
        MeasuredLine preview = this.preview.layout;
        int lineCount = this.lineCount;
        // lineCount must be between 1 and runs.size(), or the get throws. Example: the first run
        // starts at 0 and the third ends at 48, so lineCount 3 gives 48.
        return preview.runs.get(lineCount - 1).end - CollectionUtils.first(preview.runs).start;
    }

    public final boolean canExpand() {
        if (this.hiddenCount == 0) {
            Preview preview = this.preview;
            // Expandable only while nothing is hidden, and then either when the preview is
            // complete or when fewer lines are shown than the layout holds, such as 2 of 5 runs.
            if (preview.complete || this.lineCount < preview.layout.runs.size()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PlannedNote) {
            PlannedNote plannedNote = (PlannedNote)o;
            // The reference may be null on either side here, but preview is compared through its
            // own equals, so this.preview must be non-null.
            if (Equality.areEqual(this.reference, plannedNote.reference)) {
                if (this.preview.equals(plannedNote.preview)) {
                    if (this.lineCount == plannedNote.lineCount) {
                        if (this.hiddenCount == plannedNote.hiddenCount) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final FontFace reference = this.reference;
        // Mixes the same four fields that equals compares, with reference and preview folded in
        // first using a multiplier of 31.
        return Integer.hashCode(this.hiddenCount) + GraphicsLayers.combineHash(this.lineCount, (this.preview.hashCode() + reference.hashCode() * 31) * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PlannedNote(reference=");
        sb.append(this.reference);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", lineCount=");
        sb.append(this.lineCount);
        sb.append(", hiddenCount=");
        sb.append(this.hiddenCount);
        sb.append(')');
        return sb.toString();
    }
}
