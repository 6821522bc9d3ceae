package unnamed;

/**
 * The reader's onboarding hints in the order they are shown; the ordinal places the hand the hint
 * draws: a tap in the middle (the reader panel), a swipe forward and back, a tap at the left and
 * at the right edge (page back and forward).
 */
public enum OnboardingStep implements DragDirection {
    TAP_CENTER,
    DRAG_FORWARD,
    DRAG_BACKWARD,
    TAP_BACK,
    TAP_FORWARD;

    /** The constants in declaration order, as Kotlin's EnumEntries. */
    public static final b30<OnboardingStep> entries = new b30<>(values());
}
