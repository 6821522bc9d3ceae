// Stand-in for the anchor a slot writer keeps for the group being deactivated (DEFAULT).
package unnamed;

public final class GroupMarker {
    public static final GroupMarker DEFAULT = new GroupMarker();

    private GroupMarker() {
    }
}
