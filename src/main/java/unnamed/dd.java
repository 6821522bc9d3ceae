package unnamed;

/** The theme swatches' select action (kind 12): the settings with the chosen theme go to the callback. */
public final class dd implements sa0 {
    public final db0 onSettingsChange;
    public final ReaderSettings settings;
    public final ReaderTheme theme;
    public final int kind;

    public dd(db0 onSettingsChange, ReaderSettings settings, ReaderTheme theme, int kind) {
        this.onSettingsChange = onSettingsChange;
        this.settings = settings;
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (settings.theme != theme) {
            onSettingsChange.invoke(new ReaderSettings(settings.fontSize, theme));
        }
        return kotlin.Unit.INSTANCE;
    }
}
