package unnamed;

/**
 * The reader's onboarding hints: the step on show (null once they are finished or skipped), next
 * to move on and dismiss to skip the rest. The hint card reports where it lies on screen.
 */
public final class OnboardingController {
    public final q01 step = ly.f0(OnboardingStep.entries.get(0));
    // The card's bounds in the window (a Rect2), null until it is laid out.
    public Object cardBounds;

    /** Shows the following step, or ends the hints after the last one. */
    public void next() {
        OnboardingStep current = (OnboardingStep) step.getValue();
        if (current == null) {
            return;
        }
        int following = current.ordinal() + 1;
        step.setValue(following < OnboardingStep.entries.a() ? OnboardingStep.entries.get(following) : null);
    }

    /** Skips the remaining steps. */
    public void dismiss() {
        step.setValue(null);
    }

    public void placeCard(Object bounds) {
        cardBounds = bounds;
    }
}
