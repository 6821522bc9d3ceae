// Stand-in for the shared default object Holder exposes next to its instance.
package unnamed;

public final class HolderDefault {
}
