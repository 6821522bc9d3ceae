package unnamed;

/** One part of the view settings that a settings panel changes as a whole. */
public final class SettingsPart {
}
