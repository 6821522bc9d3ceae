// Stand-in for Compose's Interaction: the marker type of press, hover, focus and drag events that an
// interaction source emits.
package unnamed;

public interface Interaction {
}
