// Stand-in for semantics lambdas under an obfuscated name, chosen by kind: 3 marks a theme option as selected or not.
package unnamed;

public final class sr0 implements db0 {
    public final int a;
    public final boolean b;

    public sr0(int kind, boolean selected) {
        this.a = kind;
        this.b = selected;
    }

    @Override
    public Object invoke(Object semantics) {
        // This does nothing for any kind, so the selected flag b is never set on the semantics.
        return kotlin.Unit.INSTANCE;
    }
}
