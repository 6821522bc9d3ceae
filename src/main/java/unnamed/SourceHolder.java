package unnamed;

/**
 * Holds a single Source and gives no access to it except the public field.
 */
public final class SourceHolder implements Callback2 {
    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }
}
