/*
 * A plain holder of one boxed location, which may be null.
 */
package unnamed;

/** A requested reader position, applied once the page manager's item count reaches location. */
public final class PageAnchor {
    public final Long location;

    public PageAnchor(Long location) {
        this.location = location;
    }
}
