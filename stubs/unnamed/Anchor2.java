// Stand-in for Compose's slot-table Anchor as the slot writer keeps them; the same anchor change operations target (TargetRef).
package unnamed;

public final class Anchor2 extends TargetRef {
    public Anchor2(int location) {
        super(location);
    }
}
