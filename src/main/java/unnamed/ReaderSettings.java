/*
 * An immutable value pairing text size and theme, with equality over both, so equal settings hash
 * alike and can key remembered state.
 */
package unnamed;

/** The reader appearance the user picks: text size in sp and theme. */
public final class ReaderSettings {
    public final float fontSize;
    public final ReaderTheme theme;

    public ReaderSettings(float fontSize, ReaderTheme theme) {
        this.fontSize = fontSize;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReaderSettings)) {
            return false;
        }
        ReaderSettings s = (ReaderSettings) other;
        return Float.compare(fontSize, s.fontSize) == 0 && theme == s.theme;
    }

    @Override
    public int hashCode() {
        // theme must not be null, or this throws; Float.compare in equals agrees with
        // Float.hashCode here, NaN sizes included.
        return Float.hashCode(fontSize) * 31 + theme.hashCode();
    }

    @Override
    public String toString() {
        return "ReaderSettings(fontSize=" + fontSize + ", theme=" + theme + ')';
    }
}
