// Stand-in for Compose's PlatformTextStyle: Android-only text options (font padding).
package unnamed;

public final class PlatformStyle {
    public final boolean includeFontPadding;

    public PlatformStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public boolean equals(Object other) {
        // Compares font padding only; Compose also compares emojiSupportMatch.
        return other instanceof PlatformStyle && ((PlatformStyle) other).includeFontPadding == includeFontPadding;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(includeFontPadding);
    }
}
