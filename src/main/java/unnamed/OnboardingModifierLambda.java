/*
 * Applies a semantics setting, chosen by kind, to a receiver that must be a SemanticsConfig. Kind
 * 1 puts a LiveRegionMode under liveRegion, and any other kind throws.
 */
package unnamed;

/** Semantics blocks of the onboarding card, chosen by kind: 1 makes the card a polite live region, so each new step is announced. */
public final class OnboardingModifierLambda implements db0 {
    public final int kind;

    public OnboardingModifierLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        SemanticsConfig config = (SemanticsConfig) receiver;
        switch (kind) {
            case 1:
                config.properties.put(SemanticsProperties.liveRegion, new LiveRegionMode(0));
                return r92.a;
            default:
                throw new IllegalStateException("OnboardingModifierLambda kind " + kind);
        }
    }
}
