/*
 * Composes the skip button's text: the string resource is looked up through the composer and
 * passed to u42.b with a colour built from 0.78 and textColor. When the composer's check fails, V
 * is called instead.
 */
package unnamed;

import com.dorvivex.listai.R;

/** The onboarding card's skip button label, in the card's text colour. */
public final class SkipButtonContent implements ib0 {
    public final long textColor;

    public SkipButtonContent(long textColor) {
        this.textColor = textColor;
    }

    @Override
    public Object f(Object rowScope, Object composerArg, Object changedArg) {
        yb0 composer = (yb0) composerArg;
        int changed = (Integer) changedArg;
        // The row scope is not read, so only the composer's skipping decides.
        if (composer.S(changed & 1, (changed & 0x11) != 0x10)) {
            u42.b(vy.I(R.string.reader_onboarding_skip, composer), null, ul.b(0.78f, textColor), 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.V();
        }
        return r92.a;
    }
}
