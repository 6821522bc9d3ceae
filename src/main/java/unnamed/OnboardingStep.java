package unnamed;

/**
 * The reader's onboarding hints in the order they are shown; the ordinal places the hand the hint
 * draws: a tap in the middle (the reader panel), a swipe forward and back, a tap at the left and
 * at the right edge (page back and forward). Step i asks for the page gesture PageGesture.entries[i].
 */
public enum OnboardingStep implements DragDirection {
    TAP_CENTER,
    DRAG_FORWARD,
    DRAG_BACKWARD,
    TAP_BACK,
    TAP_FORWARD;

    /** The constants in declaration order, as Kotlin's EnumEntries. */
    public static final b30<OnboardingStep> entries = new b30<>(values());

    /** The step's place in the guide (its ordinal), as the gesture handler reads it. */
    public int getIndex() {
        return ordinal();
    }

    /** The following step, or null after the last one (the hints are done). */
    public OnboardingStep next() {
        int following = ordinal() + 1;
        return following < entries.a() ? entries.get(following) : null;
    }
}
