package unnamed;

/** Where a page item layout's resources come from when it is built without a book. */
public interface ResourceSource {
}
