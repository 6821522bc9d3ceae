package unnamed;

/**
 * Bound references to the onboarding controller's actions, as the compiler emits controller::dismiss
 * and controller::next, chosen by kind: 12 dismiss, 13 next.
 */
public final class z3 extends rb0 implements sa0 {
    public final int kind;

    public z3(int arity, Object receiver, Class owner, String name, String signature, int flags, int adapted, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object a() {
        OnboardingController controller = (OnboardingController) receiver;
        switch (kind) {
            case 12:
                controller.dismiss();
                return r92.a;
            case 13:
                controller.next();
                return r92.a;
            default:
                throw new IllegalStateException("z3 kind " + kind);
        }
    }
}
