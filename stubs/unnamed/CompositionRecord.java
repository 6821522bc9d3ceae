// Stand-in for the Compose runtime's composition record that SortedListUtils.requireComposition checks for null.
package unnamed;

public interface CompositionRecord {
}
