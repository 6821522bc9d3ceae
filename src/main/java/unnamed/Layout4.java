/*
 * Two constants, so SINGLE has ordinal 0 and SPREAD has ordinal 1.
 */
package unnamed;

/** How the reader lays pages out: one page at a time, or a two-page spread. */
public enum Layout4 {
    SINGLE,
    SPREAD
}
