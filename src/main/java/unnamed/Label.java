/*
 * Holds one rendered page as a value, so equal id, number and content make equal labels.
 */
package unnamed;

/** A rendered page as the reader shows it: the page's id, its printed page number and its bitmap. */
public final class Label {
    public final long id;
    public final int number;
    public final Bitmap2 content;

    public Label(long id, int number, Bitmap2 content) {
        this.id = id;
        this.number = number;
        this.content = content;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Label)) {
            return false;
        }
        Label label = (Label) other;
        // content is dereferenced here, so it must not be null for equals or hashCode.
        return id == label.id && number == label.number && content.equals(label.content);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the id's upper and lower halves together before the usual
        // multiply-by-31 chaining, so ids that differ only in their upper 32 bits still hash
        // apart.
        return (Long.hashCode(id) * 31 + number) * 31 + content.hashCode();
    }

    @Override
    public String toString() {
        return "Label(id=" + id + ", number=" + number + ", content=" + content + ")";
    }
}
