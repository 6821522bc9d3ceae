/*
 * A one-argument function whose behaviour depends on kind; only kind 1 exists, and invoking any
 * other kind throws IllegalStateException.
 */
package unnamed;

/**
 * Functions over the reader's pages, chosen by kind. 1: the chapter a notes-page run belongs to,
 * as the FontKey of its href in the TocBuilder, or null for a run outside the chapters.
 */
public final class TitleMapper implements Mapper {
    public final int kind;
    public final Object captured;

    public TitleMapper(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                // The run's key is wrapped in a CacheKey before the lookup, so the destinations
                // must be keyed by CacheKey and not by the bare key.
                return ((TocBuilder) captured).destinations.get(new CacheKey(((TextRun) value).key));
            default:
                throw new IllegalStateException("TitleMapper kind " + kind);
        }
    }
}
