// Stand-in for Compose's Path() factory function (AndroidPath_androidKt).
package unnamed;

public final class PathFactory {
    private PathFactory() {
    }

    public static Path create() {
        return new Path();
    }
}
