// Stand-in for Compose's TextRange value-class helpers as Kotlin code calls them on the packed
// Long (start << 32 | end): equality, and the lower and upper bound (TextRange.min / max).
package unnamed

fun ResultsEqual(first: Long, second: Long): Boolean = first == second

fun rangeStart(range: Long): Int = minOf(TextRange.start(range), TextRange.end(range))

fun rangeEnd(range: Long): Int = maxOf(TextRange.start(range), TextRange.end(range))
