/*
 * Pairs a tag name with its list of styles. Two frames are equal, and hash alike, when both the
 * tag and the styles compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class HtmlFrame {

    public final ArrayList styles;
    public final String tag;

    public HtmlFrame(String tag, ArrayList styles) {
        this.tag = tag;
        this.styles = styles;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HtmlFrame) {
                HtmlFrame htmlFrame = (HtmlFrame) obj;
                return this.tag.equals(htmlFrame.tag) && this.styles.equals(htmlFrame.styles);
            }
            return false;
        }
        return true;
    }

    /**
     * tag must not be null, because equals and hashCode both dereference it without a check.
     */
    public final int hashCode() {
        return this.styles.hashCode() + (this.tag.hashCode() * 31);
    }

    public final String toString() {
        return "HtmlFrame(tag=" + this.tag + ", styles=" + this.styles + ")";
    }
}
