// Stand-in for Compose's TypefaceRequest: the family, weight, style and which synthesis the platform may apply.
package unnamed;

public final class Request {
    public final Font font;
    public final Weight weight;
    public final int style;
    public final FontSynthesis settings;

    public Request(Font font, Weight weight, int style, FontSynthesis settings) {
        this.font = font;
        this.weight = weight;
        this.style = style;
        this.settings = settings;
    }
}
