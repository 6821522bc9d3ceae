package unnamed;

/** What a reader page shows: a page of text (TextPage) or a book cover (CoverPage). */
public abstract class PageContent {
}
