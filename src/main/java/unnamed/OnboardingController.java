/*
 * Shared state of the onboarding flow. The step field holds the shown OnboardingStep or null, and
 * start, next and dismiss rewrite it. next relies on OnboardingStep.next returning null after the
 * last step. placeCard keeps the card's window bounds in excludedArea for the gesture handler,
 * beside touchOffsetX and touchOffsetY.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * The reader's onboarding hints: the step on show (null while none shows: before start and once
 * they are finished or skipped), next to move on and dismiss to skip the rest. The hint card reports where it lies on screen.
 * The page's gesture handler (SwipeGestureCoroutine) sees the same object as its GestureGuide
 * (a Kotlin type alias): it ignores touches that start on the card (excludedArea) and moves to the
 * next step when the page gesture the step asks for is made.
 */
public final class OnboardingController {
    public final q01 step = ly.f0(null);
    // The card's bounds in the window, null until it is laid out.
    public Rect excludedArea;
    // The page's position in the window (GestureGuide.touchOffset), which moves a page touch into
    // the card's coordinates.
    public float touchOffsetX;
    public float touchOffsetY;

    /** Shows the hints from their first step. */
    public void start() {
        step.setValue(OnboardingStep.entries.get(0));
    }

    /** Shows the following step, or ends the hints after the last one. */
    public void next() {
        OnboardingStep current = (OnboardingStep) step.getValue();
        // With no step shown, next does nothing, so a gesture after dismiss cannot restart the
        // hints.
        if (current == null) {
            return;
        }
        step.setValue(current.next());
    }

    /** Skips the remaining steps. */
    public void dismiss() {
        step.setValue(null);
    }

    /** The card's bounds in the window (a Rect2), from its onGloballyPositioned. */
    public void placeCard(Object bounds) {
        Rect2 card = (Rect2) bounds;
        // Every placement pass replaces excludedArea with a new Rect.
        excludedArea = new Rect(card.left, card.top, card.right, card.bottom);
    }

    @SuppressWarnings("unchecked")
    public q01<OnboardingStep> getStepState() {
        return step;
    }

    /** Guiding while a step is shown; every step asks for a page gesture. */
    public boolean isGuiding() {
        return step.getValue() != null;
    }

    public OnboardingStep currentStep() {
        // Throws with that message while no step shows, so check isGuiding first.
        return (OnboardingStep) java.util.Objects.requireNonNull(step.getValue(), "no onboarding step is shown");
    }
}
