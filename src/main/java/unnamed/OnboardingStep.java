/*
 * Orders the onboarding steps and carries each step's title and message resources. next looks up
 * the following ordinal in entries and returns null past the end, and getIndex exposes the ordinal
 * for DragDirection. Reordering the constants changes both the hint order and the gesture each
 * step asks for.
 */
package unnamed;

import com.dorvivex.listai.R;

/**
 * The reader's onboarding hints in the order they are shown; the ordinal places the hand the hint
 * draws: a tap in the middle (the reader panel), a swipe forward and back, a tap at the left and
 * at the right edge (page back and forward). Step i asks for the page gesture PageGesture.entries[i].
 */
public enum OnboardingStep implements DragDirection {
    TAP_CENTER(R.string.reader_onboarding_menu_title, R.string.reader_onboarding_menu_message),
    DRAG_FORWARD(R.string.reader_onboarding_forward_title, R.string.reader_onboarding_forward_message),
    DRAG_BACKWARD(R.string.reader_onboarding_backward_title, R.string.reader_onboarding_backward_message),
    TAP_BACK(R.string.reader_onboarding_back_title, R.string.reader_onboarding_back_message),
    TAP_FORWARD(R.string.reader_onboarding_on_title, R.string.reader_onboarding_on_message);

    /** The constants in declaration order, as Kotlin's EnumEntries. */
    public static final b30<OnboardingStep> entries = new b30<>(values());

    /** The hint card's title and message. */
    public final int titleRes;
    public final int messageRes;

    OnboardingStep(int titleRes, int messageRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

    /** The step's place in the guide (its ordinal), as the gesture handler reads it. */
    public int getIndex() {
        return ordinal();
    }

    /** The following step, or null after the last one (the hints are done). */
    public OnboardingStep next() {
        // Example: DRAG_FORWARD, ordinal 1, looks up index 2, which is DRAG_BACKWARD in
        // declaration order.
        int following = ordinal() + 1;
        return following < entries.a() ? entries.get(following) : null;
    }
}
