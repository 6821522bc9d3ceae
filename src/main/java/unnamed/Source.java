package unnamed;

/**
 * Where a text run's content comes from; PdfSource is the PDF page kind. It has no members of its
 * own.
 */
public interface Source {
}
