/*
 * The order of the constants matters, because their ordinal, not their name, selects the
 * frequency.
 */
package unnamed;

/** How often text is hyphenated; the ordinal picks the Android hyphenation frequency. */
public enum HyphenationMode {
    NONE,
    NORMAL,
    FULL
}
