/*
 * Five packed colours for the insert panel, with value equality.
 */
package unnamed;

/**
 * The colours the reader's insert panel draws with, taken from the colour scheme: the paper is the
 * surface, text is on-surface, icons on-surface-variant, the paper's edge the outline variant, and
 * errors the scheme's error red.
 */
public final class PanelColors {
    public final long backgroundColor;
    public final long textColor;
    public final long iconColor;
    public final long outlineColor;
    public final long errorColor;

    public PanelColors(long backgroundColor, long textColor, long iconColor, long outlineColor, long errorColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.outlineColor = outlineColor;
        this.errorColor = errorColor;
    }

    public static PanelColors of(zl scheme) {
        // The error colour is one fixed constant, the same for every scheme.
        return new PanelColors(scheme.p, scheme.q, scheme.s, scheme.B, m82.e(4290386458L));
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal only when all five colours match, so equal instances also have
        // equal hash codes.
        if (!(other instanceof PanelColors)) {
            return false;
        }
        PanelColors colors = (PanelColors) other;
        return backgroundColor == colors.backgroundColor && textColor == colors.textColor && iconColor == colors.iconColor && outlineColor == colors.outlineColor
                && errorColor == colors.errorColor;
    }

    @Override
    public int hashCode() {
        // Expands the usual 31-based fold over the five fields in order:
        // ((((bg*31+text)*31+icon)*31+outline)*31+error).
        return Long.hashCode(backgroundColor) * 31 * 31 * 31 * 31 + Long.hashCode(textColor) * 31 * 31 * 31 + Long.hashCode(iconColor) * 31 * 31 + Long.hashCode(outlineColor) * 31
                + Long.hashCode(errorColor);
    }
}
