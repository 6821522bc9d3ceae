/*
 * Gives a folder scan its visiting order. Names compare lower-cased, so "Book" and "book" tie and
 * the document id breaks the tie. When both entries are nameless, the ids decide.
 */
package unnamed

/**
 * Orders the entries of a scanned folder; kind 7 sorts DocumentEntry by display name ignoring
 * case (nameless entries last), then by document id, so a scan visits files in a stable order.
 */
class EntryComparator(val kind: Int) : Comparator<DocumentEntry> {

    override fun compare(a: DocumentEntry, b: DocumentEntry): Int {
        val byName = compareValues(a.displayName?.lowercase(), b.displayName?.lowercase())
        // compareValues puts null first; a nameless entry goes last instead.
        if (byName != 0) {
            // For example, a null name against "x": compareValues is negative, negated to
            // positive, so the nameless entry sorts after.
            return if (a.displayName == null || b.displayName == null) -byName else byName
        }
        return a.documentId.compareTo(b.documentId)
    }
}
