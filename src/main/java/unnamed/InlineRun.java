/*
 * Groups inline content under one style list, holding either text in a builder or a single payload
 * node.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A run of collected inline content under one list of styles: text, or one payload node (an
 * inline image) instead.
 */
public final class InlineRun {
    public final ArrayList styles;
    public final StringBuilder text;
    public final Object payload;

    public InlineRun(ArrayList styles, StringBuilder text, Object payload) {
        this.styles = styles;
        this.text = text;
        this.payload = payload;
    }

    /** mask bit 2 leaves text empty, bit 4 leaves payload null (Kotlin default arguments). */
    public InlineRun(ArrayList styles, StringBuilder text, Object payload, int mask) {
        // Mask 6 sets both bits, so the run gets a fresh empty builder and no payload whatever was
        // passed, while mask 0 keeps both arguments.
        this(styles, (mask & 2) != 0 ? new StringBuilder() : text, (mask & 4) != 0 ? null : payload);
    }

    @Override
    public String toString() {
        return "InlineRun(styles=" + this.styles + ", text=" + this.text + ", payload=" + this.payload + ")";
    }
}
