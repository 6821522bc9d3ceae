/*
 * Value pairing a list of links with accessible text, compared and hashed by both fields.
 */
package unnamed;

import java.util.List;

public final class RasterizedFootnotes {
    public final String accessibleText;
    public final List links;

    /**
     * Neither argument is checked, but hashCode and equals dereference both, so callers must pass
     * non-null values.
     */
    public RasterizedFootnotes(List links, String accessibleText) {
        this.links = links;
        this.accessibleText = accessibleText;
    }

    public final String toString() {
        return "RasterizedFootnotes(links=" + this.links + ", accessibleText=" + this.accessibleText + ')';
    }

    public final int hashCode() {
        return (this.links.hashCode() * 31) + this.accessibleText.hashCode();
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o instanceof RasterizedFootnotes) == false) {
            return false;
        }
        RasterizedFootnotes f = (RasterizedFootnotes) o;
        // Equality relies on List.equals, so the same links in a different order do not match.
        if ((this.links.equals(f.links) && this.accessibleText.equals(f.accessibleText)) == false) {
            return false;
        }
        return true;
    }
}
