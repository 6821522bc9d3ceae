// Stand-in for AndroidX core's AccessibilityNodeInfoCompat.RangeInfoCompat: holds the platform RangeInfo.
package unnamed;

public final class RangeInfoWrapper {
    public final Object rangeInfo;

    public RangeInfoWrapper(Object rangeInfo) {
        this.rangeInfo = rangeInfo;
    }
}
