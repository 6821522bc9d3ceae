/*
 * Adapts controller calls to the one-argument Mapper form. Kind 1 passes its argument to
 * placeCard, which casts it to Rect2, and any other kind throws when invoked.
 */
package unnamed;

/** Lambdas of the onboarding card that call its controller, chosen by kind: 1 the card's placement (onGloballyPositioned). */
public final class OnboardingControllerLambda implements Mapper {
    public final OnboardingController controller;
    public final int kind;

    public OnboardingControllerLambda(OnboardingController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                controller.placeCard(value);
                return r92.a;
            default:
                throw new IllegalStateException("OnboardingControllerLambda kind " + kind);
        }
    }
}
