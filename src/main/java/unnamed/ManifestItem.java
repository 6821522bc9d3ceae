/*
 * A plain holder for one manifest entry. Fields are kept as passed, and with no equals of its own,
 * two items compare by identity.
 */
package unnamed;

import java.util.Set;

/**
 * An item of an EPUB package manifest: its id, its archive path, its media type, its properties
 * ("nav", "cover-image", ...) and the id of its fallback item, if any.
 */
public final class ManifestItem {
    public final String id;
    public final String href;
    public final String mediaType;
    public final Set properties;
    public final String fallback;

    public ManifestItem(String id, String href, String mediaType, Set properties, String fallback) {
        this.id = id;
        this.href = href;
        this.mediaType = mediaType;
        this.properties = properties;
        this.fallback = fallback;
    }

    public String href() {
        return this.href;
    }

    public String mediaType() {
        return this.mediaType;
    }

    @Override
    public String toString() {
        // Prints every field, with absent ones as "null".
        return "ManifestItem(id=" + id + ", href=" + href + ", mediaType=" + mediaType + ", properties=" + properties + ", fallback=" + fallback + ")";
    }
}
