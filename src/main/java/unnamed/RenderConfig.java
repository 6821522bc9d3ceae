/*
 * Derives the footnote layout from the page's viewport: a copied LayoutKey with scaled text, from
 * which the note entries are built and the inset is measured.
 */
package unnamed;

import java.util.List;

/** How footnotes are rendered under a page: their viewport, their entries and their inset. */
public final class RenderConfig {
    // LayoutKey.copy$default mask keeping every field except font size, line height and paragraph spacing.
    private static final int NOTE_MASK = 0xFFFFF & ~(16 | 32 | 64);

    private RenderConfig() {
    }

    /** The page's viewport with smaller text, a line height of 1.18 and no paragraph spacing. */
    public static Viewport noteViewport(Viewport viewport) {
        LayoutKey key = viewport.key;
        // Font size is scaled by 0.85, so 20 sp page text gives 17 sp notes; the other two changed
        // values are passed as 0, and NOTE_MASK takes every remaining field from the key.
        return new Viewport(LayoutKey.copy$default(key, key.fontSizeSp * 0.85F, 0.0F, 0.0F, false, 0, NOTE_MASK));
    }

    /** A footnote's content as one body paragraph of the reading flow, keyed by the note id. */
    public static EntryHolder renderItem(String noteId, List nodes) {
        return new EntryHolder(new QuoteBlock(noteId, nodes, BlockKind.BODY), 0L, 0);
    }

    /** How far footnotes sit in from the page's text column: the difference of their content lefts. */
    public static float horizontalInset(Viewport viewport) {
        // A new note viewport is built on every call, so the inset always follows the current key.
        return noteViewport(viewport).contentLeft - viewport.contentLeft;
    }
}
