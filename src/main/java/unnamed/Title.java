/*
 * Wraps a single non-null TitleState as a ContentTarget. Its equality, hash code and string form
 * come from that state alone, so two titles with equal states behave as the same key.
 */
package unnamed;

public final class Title implements ContentTarget {
    public final TitleState title;

    public Title(final TitleState title) {
        title.getClass();
        this.title = title;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof Title)) {
                return false;
            }
            if (!Equality.equal(this.title, ((Title)o).title)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "Title(title=" + this.title + ")";
    }
}
