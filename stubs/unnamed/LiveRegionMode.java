// Stand-in for Compose's LiveRegionMode: 0 polite, 1 assertive.
package unnamed;

public final class LiveRegionMode {
    public final int value;

    public LiveRegionMode(int value) {
        this.value = value;
    }
}
