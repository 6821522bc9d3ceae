// Stand-in for Material's motion easing tokens as the circular progress rotation uses them: a is EmphasizedDecelerate.
package unnamed;

public final class Easing {
    public static final androidx.compose.animation.core.Easing a = new CubicBezier(0.05F, 0.7F, 0.1F, 1.0F);

    private Easing() {
    }
}
