// Stand-in for Compose's TextForegroundStyle: the colour, brush and alpha text is drawn with.
package unnamed;

public interface MeasurementPolicy {
    long getUnspecifiedColor();

    NullableValue getNullValue();

    float getUnspecifiedFloat();
}
