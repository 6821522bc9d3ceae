// Stand-in for Compose's UrlAnnotation: a URL attached to a range of text.
package unnamed;

public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }
}
