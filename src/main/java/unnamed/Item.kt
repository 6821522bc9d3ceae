package unnamed

/** A book on the shelf as the library shows it, with its saved reading progress. */
data class Item(
    val bookId: LoadResult,
    val title: String,
    val authors: String,
    val fileName: String,
    val coverName: String?,
    val importedAt: Long,
    val lastOpenedAt: Long?,
    val totalCharacters: Long,
    val progress: ReadingProgress,
) {
    /** The book's id text, which callers wrap again to open or key the book. */
    @JvmField val name: String = bookId.value
}
