// Stand-in for one holder of a Toggle.
package unnamed;

public final class ToggleItem {
}
