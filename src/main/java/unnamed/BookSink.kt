/*
 * A no-argument callback; because it is a fun interface, a lambda can implement it.
 */
package unnamed

/** Told of each item a folder scan passes over: a folder it cannot read, or a file that is not a book. */
fun interface BookSink {
    fun signal()
}
