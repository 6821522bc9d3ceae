/*
 * Gives the shelf drag's key and entry types readable names without adding new classes.
 */
package unnamed

/** The shelf drag's names for a card's key (the book's id, LoadResult) and its entry (the shelf's Item). */
typealias ItemKey = LoadResult

typealias ItemEntry = Item
