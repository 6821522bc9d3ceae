// Stand-in for Compose's PointerEvent as drag tracking reads it: when it happened (uptime in milliseconds).
package unnamed;

public final class Sample {
    public final long uptimeMillis;

    public Sample(long uptimeMillis) {
        this.uptimeMillis = uptimeMillis;
    }
}
