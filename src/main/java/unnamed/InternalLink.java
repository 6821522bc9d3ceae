/*
 * Holds an in-book link target as a value compared by its href text, and refuses a blank href when
 * built.
 */
package unnamed;

/**
 * Link to a place inside the book: an archive path, with "@" and the fragment when it has one
 * (as ReaderUtils.joinEncodedParts writes it).
 */
public final class InternalLink implements LinkTarget {
    public final String href;

    public InternalLink(String href) {
        if (StringUtils.isBlank(href)) {
            throw new IllegalArgumentException("Internal link href must not be blank");
        }
        this.href = href;
    }

    /** The string a text link node keeps for its target: the href, or the URI of an external link. */
    public static String hrefOf(LinkTarget target) {
        // target must not be null, and any target that is not an ExternalLink must be an
        // InternalLink, or the call fails; for example, an internal link with href ch1.xhtml@note3
        // answers ch1.xhtml@note3.
        return target instanceof ExternalLink ? ((ExternalLink) target).uri : ((InternalLink) target).href;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof InternalLink && this.href.equals(((InternalLink) other).href));
    }

    @Override
    public int hashCode() {
        return this.href.hashCode();
    }

    @Override
    public String toString() {
        return "Internal(href=" + this.href + ")";
    }
}
