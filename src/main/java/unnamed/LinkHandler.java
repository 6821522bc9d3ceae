/*
 * invoke resolves the target and, when a location is found, hands it to
 * ReaderPageStateUtils.openPage with the book and the three states. Any kind other than 1 throws
 * IllegalStateException on invoke.
 */
package unnamed;

/**
 * Kind 1: a link in the text was followed. The target is a BookLocation or a source id (an href
 * whose '#' fragment or path the book maps to a location); a known target opens there, an unknown
 * one is ignored.
 */
public final class LinkHandler extends FunctionBase implements Mapper {
    public final BookDocument book;
    public final LongState revision;
    public final ObservableState snapshotState;
    public final ObservableState overlayOpen;
    public final int kind;

    public LinkHandler(BookDocument book, LongState revision, ObservableState snapshotState, ObservableState overlayOpen, int kind) {
        super(1);
        this.book = book;
        this.revision = revision;
        this.snapshotState = snapshotState;
        this.overlayOpen = overlayOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        if (kind != 1) {
            throw new IllegalStateException("LinkHandler kind " + kind);
        }
        BookLocation location = resolve(target);
        if (location != null) {
            ReaderPageStateUtils.openPage(book, location, snapshotState, overlayOpen, revision);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Lookups run in this order: the whole href, then the part after '#', then the part before it.
     * For "ch2.xhtml#note5" that tries "ch2.xhtml#note5", then "note5", then "ch2.xhtml".
     */
    private BookLocation resolve(Object target) {
        if (target instanceof BookLocation) {
            return (BookLocation) target;
        }
        // Anything that is neither a BookLocation nor a String, null included, resolves to null
        // and opens nothing.
        if (!(target instanceof String)) {
            return null;
        }
        String href = (String) target;
        Object found = book.locationsBySourceId.get(href);
        int hash = href.indexOf('#');
        // An href without '#' gets only the first lookup.
        if (found == null && hash >= 0) {
            found = book.locationsBySourceId.get(href.substring(hash + 1));
            if (found == null) {
                found = book.locationsBySourceId.get(href.substring(0, hash));
            }
        }
        // The cast expects every value in locationsBySourceId to be a BookLocation; a null result
        // passes the cast and is returned as null.
        return (BookLocation) found;
    }
}
