/*
 * The two faces a cover drawing can show, chosen for each CoverPage.
 */
package unnamed;

/** Which face of a book a cover drawing shows: the front with its title, or the plain back. */
public enum CoverSide {
    FRONT,
    BACK
}
