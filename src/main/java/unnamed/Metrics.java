package unnamed;

/** The measurements a page item layout is built with when it is built without a book. */
public interface Metrics {
}
