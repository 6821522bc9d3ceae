// Stand-in for Material's FloatingActionButtonElevation: the elevations, in dp, of a button at rest, pressed, focused and hovered.
package unnamed;

public final class FabElevation {
    public final float defaultElevation;
    public final float pressedElevation;
    public final float focusedElevation;
    public final float hoveredElevation;

    public FabElevation(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
        this.focusedElevation = focusedElevation;
        this.hoveredElevation = hoveredElevation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FabElevation)) {
            return false;
        }
        FabElevation that = (FabElevation) other;
        return defaultElevation == that.defaultElevation && pressedElevation == that.pressedElevation
                && focusedElevation == that.focusedElevation && hoveredElevation == that.hoveredElevation;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(defaultElevation) * 31 + Float.hashCode(pressedElevation)) * 31
                + Float.hashCode(focusedElevation)) * 31 + Float.hashCode(hoveredElevation);
    }
}
