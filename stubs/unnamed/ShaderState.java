// Stand-in for the State that Compose's derivedStateOf gives back, holding a brush's shader.
package unnamed;

/** The shader is made on the first read and kept; its inputs (brush and size) never change. */
public final class ShaderState {
    private final Computation calculation;
    private Object value;
    private boolean computed;

    public ShaderState(Computation calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        // Never recalculated, unlike derivedStateOf, which recalculates when a state it read
        // changes.
        if (!computed) {
            value = calculation.compute();
            computed = true;
        }
        return value;
    }
}
