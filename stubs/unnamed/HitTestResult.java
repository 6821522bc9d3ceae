// Stand-in for Compose's HitTestResult as a coordinator's hit test reads it: the depth being tested and the best hit so
// far (a DistanceAndFlags: distance float bits high, flags low; a negative distance is a direct hit).
package unnamed;

public final class HitTestResult {
    public int depth;
    public long bestHit = (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32;

    public long findBestHitDistance() {
        return bestHit;
    }
}
