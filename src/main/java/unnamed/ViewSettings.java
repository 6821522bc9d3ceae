/*
 * Holds an immutable pair that copy rebuilds with some values replaced.
 */
package unnamed;

/** How the reader view is set up: a scale and the settings part in use. */
public final class ViewSettings {
    public final float scale;
    public final SettingsPart part;

    public ViewSettings(float scale, SettingsPart part) {
        this.scale = scale;
        this.part = part;
    }

    /** A copy with the given values; mask bit 1 keeps the scale, bit 2 the part (Kotlin's copy defaults). */
    public static ViewSettings copy(ViewSettings settings, float scale, SettingsPart part, int mask) {
        // For example, mask 1 keeps the old scale and takes the new part, mask 3 keeps both, and
        // mask 0 takes both new values.
        return new ViewSettings((mask & 1) != 0 ? settings.scale : scale, (mask & 2) != 0 ? settings.part : part);
    }
}
