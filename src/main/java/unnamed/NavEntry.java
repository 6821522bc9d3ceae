/*
 * Value type for a page link: equals and hashCode cover a, b and c together, so two entries match
 * only when all three fields match.
 */
package unnamed;

import java.util.Objects;

/** A link drawn on a page: a the anchor it leads to, b its box in page pixels, c its label. */
public final class NavEntry {
    public final String a;
    public final Bounds b;
    public final String c;

    public NavEntry(String a, Bounds b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavEntry)) {
            return false;
        }
        NavEntry entry = (NavEntry) other;
        // This calls equals on this entry's own fields, so a, b and c must be non-null here.
        return a.equals(entry.a) && b.equals(entry.b) && c.equals(entry.c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "NavEntry(anchor=" + a + ", bounds=" + b + ", label=" + c + ")";
    }
}
