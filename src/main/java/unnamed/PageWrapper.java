/*
 * Holds the page source it is given; the reference never changes.
 */
package unnamed;

/** Wraps the source of pages it was built around (BackgroundTask mode 18). */
public final class PageWrapper {
    public final PageSource source;

    public PageWrapper(PageSource source) {
        this.source = source;
    }
}
