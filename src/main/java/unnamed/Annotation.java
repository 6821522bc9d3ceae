package unnamed;

/** What the page-curl drawing shows on a page face: nothing, a plain face, a label, or a page surface. */
public interface Annotation {
}
