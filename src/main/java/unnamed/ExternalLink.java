/*
 * Link target holding a URI that must not be blank; equality, hashing and the text form depend
 * only on that URI.
 */
package unnamed;

public final class ExternalLink implements LinkTarget {
    public final String uri;

    public ExternalLink(String uri) {
        this.uri = uri;
        // Checked after assignment, and a blank string fails the constructor, so no instance with
        // a blank URI is returned.
        if (StringUtils.isBlank(uri)) {
            CoroutineChecks.fail("External link URI must not be blank");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ExternalLink)) return false;
        ExternalLink link = (ExternalLink) object;
        return uri.equals(link.uri);
    }

    @Override
    public final int hashCode() {
        return uri.hashCode();
    }

    @Override
    public final String toString() {
        // For uri "a" this gives "External(uri=a)".
        return GraphicsLayers.concat("External(uri=", uri, ")");
    }
}
