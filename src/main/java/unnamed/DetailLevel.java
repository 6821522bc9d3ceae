/*
 * Three ordered levels of detail, from none through normal to full.
 */
package unnamed;

public enum DetailLevel {
    NONE,
    NORMAL,
    FULL
}
