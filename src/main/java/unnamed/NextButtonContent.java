/*
 * Row content for the onboarding card's forward button. It shows the done string when step's
 * ordinal is the last index of OnboardingStep.entries and the next string otherwise, drawn in
 * textColor. The wording therefore follows the step each time the content recomposes.
 */
package unnamed;

import com.dorvivex.listai.R;

/** The onboarding card's next button label: "Next", or "Done" on the last step. */
public final class NextButtonContent implements ib0 {
    public final OnboardingStep step;
    public final long textColor;

    public NextButtonContent(OnboardingStep step, long textColor) {
        this.step = step;
        this.textColor = textColor;
    }

    @Override
    public Object f(Object rowScope, Object composerArg, Object changedArg) {
        yb0 composer = (yb0) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 0x11) != 0x10)) {
            boolean last = step.ordinal() == OnboardingStep.entries.a() - 1;
            String label = vy.I(last ? R.string.reader_onboarding_done : R.string.reader_onboarding_next, composer);
            u42.b(label, null, textColor, 0L, v90.m, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x30000, 0, 262122);
        } else {
            composer.V();
        }
        return r92.a;
    }
}
