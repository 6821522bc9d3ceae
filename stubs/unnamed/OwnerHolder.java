// Stand-in for Compose's Owner as the focus code reads it: the owner that holds the focus owner.
package unnamed;

public interface OwnerHolder {
    Object getFocusOwner();
}
