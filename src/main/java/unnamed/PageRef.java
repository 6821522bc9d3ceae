/*
 * Holds the content one reader page shows, fixed at construction.
 */
package unnamed;

/** A reference to one reader page and what it shows. */
public final class PageRef {
    public final PageContent content;

    public PageRef(PageContent content) {
        this.content = content;
    }
}
