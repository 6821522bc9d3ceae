/*
 * Marks a content page as book text and records where it sits in the chapter.
 */
package unnamed;

/** A page of the book's text, with the chapter it is in. */
public final class TextPage extends PageContent {
    public final PageLocation location;

    public TextPage(PageLocation location) {
        this.location = location;
    }
}
