// Stand-in for Compose's ResourceFont: a font in the app's resources with its weight, style and variation settings.
package unnamed;

public final class Envelope2 {
    public final int resId;
    public final FontWeight weight;
    public final int style;
    public final ArgList variationSettings;

    public Envelope2(int resId, FontWeight weight, int style, ArgList variationSettings) {
        this.resId = resId;
        this.weight = weight;
        this.style = style;
        this.variationSettings = variationSettings;
    }
}
