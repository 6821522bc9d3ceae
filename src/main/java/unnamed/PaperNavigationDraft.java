/*
 * Immutable draft of a navigation form with a preview, percent and page texts and an input mode.
 * It has value equality and a mask-driven copy that can keep the old texts.
 */
package unnamed;

public final class PaperNavigationDraft {
    public final PagePreview preview;
    public final String percentText;
    public final String pageText;
    public final ProgressInputMode input;


    public PaperNavigationDraft(PagePreview preview, String percentText, String pageText, ProgressInputMode input) {

        // Each getClass() call throws NullPointerException on a null argument, so no field is ever
        // null.
        preview.getClass();
        percentText.getClass();
        pageText.getClass();
        input.getClass();
        this.preview = preview;
        this.percentText = percentText;
        this.pageText = pageText;
        this.input = input;
    }

    public static PaperNavigationDraft create(PagePreview preview, String percentText, String pageText, ProgressInputMode input) {
        preview.getClass();
        percentText.getClass();
        pageText.getClass();
        input.getClass();
        return new PaperNavigationDraft(preview, percentText, pageText, input);
    }

    /**
     * Bit 2 of mask keeps draft.percentText and bit 4 keeps draft.pageText, ignoring the passed
     * values. preview always comes from the argument and input always from draft. For example,
     * mask 6 keeps both texts, and mask 0 takes both arguments.
     */
    public static PaperNavigationDraft copy(PaperNavigationDraft draft, PagePreview preview, String percentText, String pageText, int mask) {
        if ((mask & 2) != 0) {
            percentText = draft.percentText;
        }

        if ((mask & 4) != 0) {
            pageText = draft.pageText;
        }

        return create(preview, percentText, pageText, draft.input);
    }

    @Override
    public final String toString() {
        return "PaperNavigationDraft(preview=" + this.preview + ", percentText=" + this.percentText + ", pageText=" + this.pageText + ", input=" + this.input + ')';
    }

    @Override
    public final int hashCode() {
        // Folds preview, percentText and pageText with multiplier 31 via combineString, then adds
        // input's hash, mirroring the four fields equals checks.
        int result = Interpolation.combineString(Interpolation.combineString(this.preview.hashCode() * 31, 31, this.percentText), 31, this.pageText);

        return this.input.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PaperNavigationDraft)) {
                return false;
            } else {
                PaperNavigationDraft draft = (PaperNavigationDraft) other;
                if (!Equality.areEqual(this.preview, draft.preview)) {
                    return false;
                } else if (!Equality.areEqual(this.percentText, draft.percentText)) {
                    return false;
                } else if (!Equality.areEqual(this.pageText, draft.pageText)) {
                    return false;
                } else {

                    // input is compared by reference, not with equals.
                    return this.input == draft.input;
                }
            }
        } else {
            return true;
        }

    }
}
