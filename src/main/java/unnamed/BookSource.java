package unnamed;

/** The source of a book's text, as a style-bound page layouter takes it. */
public interface BookSource {
}
