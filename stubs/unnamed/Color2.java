// Stand-in for Compose's Color equality on packed colour values (Color.equals on the ULong).
package unnamed;

public final class Color2 {
    private Color2() {
    }

    public static boolean matches(long first, long second) {
        return first == second;
    }
}
