/*
 * Maps a raw slider value through the owner's mapper and records the sign of the result in the
 * owner's positive and negative flags.
 */
package unnamed;

public final class SliderValueListener implements FloatFunction {
    public final SliderState owner;

    public SliderValueListener(SliderState sliderState) {
        this.owner = sliderState;
    }

    @Override
    public final float update(float rawValue) {
        // NaN returns 0 without calling the mapper, leaving both flags unchanged.
        if (Float.isNaN(rawValue)) {
            return 0.0f;
        }
        SliderState sliderState = this.owner;
        float floatValue = ((Number) sliderState.mapper.invoke(Float.valueOf(rawValue))).floatValue();
        sliderState.positive.setValue(floatValue > 0.0f);
        sliderState.negative.setValue(floatValue < 0.0f);
        return floatValue;
    }
}
