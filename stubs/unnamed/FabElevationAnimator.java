// Stand-in for Material's FloatingActionButtonElevationAnimatable: the shadow elevation of a button, following its latest interaction.
package unnamed;

/**
 * The elevation moves to its target at once; animatable.internalState.valueState holds it as a
 * Dp2, so a composition that reads it is recomposed when it changes.
 */
public final class FabElevationAnimator {
    /** Compose's AnimationState, reduced to the state that holds the current value. */
    public static final class AnimationState {
        public final MutableState valueState;

        public AnimationState(MutableState valueState) {
            this.valueState = valueState;
        }
    }

    /** Compose's Animatable, reduced to its state. */
    public static final class Animatable {
        public final AnimationState internalState;

        public Animatable(AnimationState internalState) {
            this.internalState = internalState;
        }
    }

    public float defaultElevation;
    public float pressedElevation;
    public float hoveredElevation;
    public float focusedElevation;
    public Interaction lastInteraction;
    public final Animatable animatable;

    public FabElevationAnimator(float defaultElevation, float pressedElevation, float hoveredElevation, float focusedElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
        this.hoveredElevation = hoveredElevation;
        this.focusedElevation = focusedElevation;
        this.animatable = new Animatable(new AnimationState(ContinuationsKt.mutableStateOf(new Dp2(defaultElevation))));
    }

    /** Takes new elevations and moves to the one for the latest interaction. */
    public void updateElevations(FabElevation elevation) {
        defaultElevation = elevation.defaultElevation;
        pressedElevation = elevation.pressedElevation;
        hoveredElevation = elevation.hoveredElevation;
        focusedElevation = elevation.focusedElevation;
        animateTo(lastInteraction);
    }

    /** Moves to the elevation for interaction: pressed for a press, else the resting one. */
    public void animateTo(Interaction interaction) {
        lastInteraction = interaction;
        // Only a RecordCallback gets pressedElevation and every other interaction gets
        // defaultElevation here, whereas Material's animator uses hoveredElevation and
        // focusedElevation for hover and focus and animates between them.
        float target = interaction instanceof RecordCallback ? pressedElevation : defaultElevation;
        animatable.internalState.valueState.setValue(new Dp2(target));
    }
}
