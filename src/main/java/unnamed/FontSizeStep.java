/*
 * Handles one press of a text size button. a() steps the current size by one, clamps it, and
 * reports new settings through onSettingsChange only when the size actually changes.
 */
package unnamed;

/** The text size buttons: direction 0 makes the text 1 sp smaller, 1 makes it 1 sp larger, within 12 to 32. */
public final class FontSizeStep implements sa0 {
    public final db0 onSettingsChange;
    public final ReaderSettings settings;
    public final int direction;

    public FontSizeStep(db0 onSettingsChange, ReaderSettings settings, int direction) {
        this.onSettingsChange = onSettingsChange;
        this.settings = settings;
        this.direction = direction;
    }

    @Override
    public Object a() {
        float size = settings.fontSize + (direction == 0 ? -1.0F : 1.0F);
        // The clamp comes after the step. At 32, pressing larger gives 33, which clamps back to
        // 32, so nothing is sent. A size of 40 becomes 32 after either button.
        size = Math.max(12.0F, Math.min(32.0F, size));
        if (size != settings.fontSize) {
            // The new settings keep the current theme; only the size differs.
            onSettingsChange.invoke(new ReaderSettings(size, settings.theme));
        }
        return kotlin.Unit.INSTANCE;
    }
}
