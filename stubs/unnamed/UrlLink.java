// Stand-in for Compose's LinkAnnotation.Url: a link that opens a URL.
package unnamed;

public final class UrlLink extends LinkAnnotation {
    public final String url;

    public UrlLink(String url) {
        this.url = url;
    }
}
