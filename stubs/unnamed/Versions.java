// Stand-in for the stability marker ($stable) of Compose's ScaleFactor.
package unnamed;

public final class Versions {
    public static final int STABILITY = 0;

    private Versions() {
    }
}
