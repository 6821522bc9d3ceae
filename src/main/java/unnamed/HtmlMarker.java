/*
 * Interface that adds no members of its own to Density.
 */
package unnamed;

public interface HtmlMarker extends Density {
}
