// Stand-in for the Compose owner (the host view) a floating panel is attached to.
package unnamed;

public interface OwnerRef {
}
