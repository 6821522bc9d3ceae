/*
 * Gives the hint drawer a view of onboarding steps. Both constants are OnboardingStep values, so
 * OnboardingStep implements this type, and ordinal() comes from that enum.
 */
package unnamed;

/**
 * An onboarding step as the gesture-hint drawer (PullRefreshDrawer) reads it: DRAG_FORWARD and
 * DRAG_BACKWARD are the steps whose hand swipes across the page; ordinal() places the hand.
 */
public interface DragDirection {
    DragDirection DRAG_FORWARD = OnboardingStep.DRAG_FORWARD;
    DragDirection DRAG_BACKWARD = OnboardingStep.DRAG_BACKWARD;

    int ordinal();
}
