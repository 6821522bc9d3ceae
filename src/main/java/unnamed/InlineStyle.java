/*
 * Describes one inline style as a value compared by name and target together, so two links with
 * different targets are different styles.
 */
package unnamed;

/**
 * An inline style an open XHTML element puts on its text: "strong", "em", "strike" or "link"
 * (with its target).
 */
public final class InlineStyle {
    public final String name;
    public final LinkTarget target;

    public InlineStyle(String name, LinkTarget target) {
        this.name = name;
        this.target = target;
    }

    public InlineStyle(String name) {
        // A style built from a name alone has a null target.
        this(name, null);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof InlineStyle && this.name.equals(((InlineStyle) other).name)
                && Equality.areEqual(this.target, ((InlineStyle) other).target));
    }

    @Override
    public int hashCode() {
        // A null target hashes as 0, and equals treats two null targets as equal, so a name-only
        // em style equals any other name-only em style.
        return this.name.hashCode() * 31 + (this.target == null ? 0 : this.target.hashCode());
    }

    @Override
    public String toString() {
        return "InlineStyle(name=" + this.name + ", target=" + this.target + ")";
    }
}
