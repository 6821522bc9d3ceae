// Stand-in for AndroidX window's WindowMetricsCalculatorCompat companion object.
package unnamed;

public final class WindowBoundsCompat {
    public static final WindowBoundsCompat INSTANCE = new WindowBoundsCompat();

    private WindowBoundsCompat() {
    }
}
