package unnamed;

/** What supplies pages to a PageWrapper, which BackgroundTask mode 18 builds around it. */
public interface PageSource {
}
