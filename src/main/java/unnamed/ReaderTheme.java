package unnamed;

/** The reader's colour theme; the ordinal picks the label: light, dark, follow the system. */
public enum ReaderTheme {
    LIGHT,
    DARK,
    SYSTEM
}
