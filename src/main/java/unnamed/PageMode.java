/*
 * Two constants, unlike PageLayoutMode, which adds an automatic choice.
 */
package unnamed;

/** Whether the reader shows one page or a two-page spread. */
public enum PageMode {
    SINGLE,
    SPREAD
}
