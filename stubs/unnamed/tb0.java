// Stand-in for Compose's slot-table Anchor under its obfuscated name: a is the location of the group it marks.
package unnamed;

public final class tb0 {
    public int a;

    public tb0(int location) {
        this.a = location;
    }
}
