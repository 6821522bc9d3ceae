/*
 * Mutable counter shared across collectReferences calls, starting at zero.
 */
package unnamed;

/**
 * The running global character offset while note references are collected from the main
 * blocks in reading order.
 */
public final class NoteCollector {
    public long offset;
}
