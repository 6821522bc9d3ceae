/*
 * Holds two shared patterns that are built once when the class loads.
 */
package unnamed;

/**
 * Note titles that only repeat the note's marker, so the notes section does not show them as a
 * subtitle under its own numbered heading: a number such as "1", "[12]" or "3)", and a run of
 * asterisks.
 */
public final class SubtitlePatterns {
    /**
     * The pattern is an optional '[' or '(', then digits, an optional ']' or ')', and an optional
     * '.' or ')'; '1', '[12]', '3)' and '(4).' all fit it.
     */
    public static final RegexPattern primary = new RegexPattern("[\\[(]?\\d+[\\])]?[.)]?");
    public static final RegexPattern secondary = new RegexPattern("\\*+");

    private SubtitlePatterns() {
    }
}
