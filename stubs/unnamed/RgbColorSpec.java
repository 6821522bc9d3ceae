// Stand-in for Compose's ColorSpace.Rgb as the bitmap factory reads it: name, id, white point, primaries, transform and transfer functions.
package unnamed;

/**
 * The predefined spaces of ColorSpaces2 carry only their name and id: the platform supplies
 * their data, so the other fields are read only for a space the platform does not name.
 */
public final class RgbColorSpec {
    public final String name;
    public final int id;
    public final WhitePoint whitePoint;
    public final float[] primaries;
    public final float[] transform;
    public final TransferParams transferParameters;
    public final TransferFunction oetf;
    public final TransferFunction eotf;
    public final float min;
    public final float max;

    public RgbColorSpec(String name, int id) {
        this.name = name;
        this.id = id;
        this.whitePoint = null;
        this.primaries = null;
        this.transform = new float[] {Float.NaN};
        this.transferParameters = null;
        this.oetf = null;
        this.eotf = null;
        // The range is always 0 to 1 here, while Compose's Rgb takes its range per space.
        this.min = 0.0f;
        this.max = 1.0f;
    }

    @Override
    public String toString() {
        return name + " (id=" + id + ", model=Rgb)";
    }
}
