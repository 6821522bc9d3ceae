// Stand-in for Compose's LinkAnnotation: a link (a URL, or a clickable with a tag) on a range of text.
package unnamed;

public abstract class LinkAnnotation {
}
