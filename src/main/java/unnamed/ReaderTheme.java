/*
 * Three theme constants whose declaration order fixes their ordinals and the order of entries.
 */
package unnamed;

/** The reader's colour theme; the ordinal picks the label: light, dark, follow the system. */
public enum ReaderTheme {
    LIGHT,
    DARK,
    SYSTEM;

    /** The constants in declaration order, as Kotlin's EnumEntries. */
    public static final b30<ReaderTheme> entries = new b30<>(values());
}
