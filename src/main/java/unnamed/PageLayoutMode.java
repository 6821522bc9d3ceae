/*
 * AUTOMATIC is the only choice not fixed to a page count.
 */
package unnamed;

/** How the reader screen asks pages to be laid out: chosen from the screen's shape, one page, or a two-page spread. */
public enum PageLayoutMode {
    AUTOMATIC,
    SINGLE,
    SPREAD
}
