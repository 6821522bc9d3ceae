// Stand-in for Compose's PlatformFontFamilyTypefaceAdapter holder: the platform typeface resolver (a StripedMonitor).
package unnamed;

public final class PlatformHolder {
    public final Object platform;

    public PlatformHolder(Object platform) {
        this.platform = platform;
    }
}
