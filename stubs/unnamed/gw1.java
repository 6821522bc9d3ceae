// Stand-in for Compose animation lambdas under an obfuscated name, chosen by kind: 2 is animate's per-frame block, which
// hands the state's value and velocity to the (value, velocity) function.
package unnamed;

public final class gw1 {
    public final int kind;
    public final Object function;

    public gw1(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    public Object invoke(ia state) {
        switch (kind) {
            default:
                return ((hb0) function).g(state.value, state.converter.a.l(state.velocity));
        }
    }
}
