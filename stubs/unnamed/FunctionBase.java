// Stand-in for Kotlin's Lambda under the name the reader's handlers and the popup positioner extend.
package unnamed;

public abstract class FunctionBase extends LambdaBase {
    public FunctionBase(int arity) {
        super(arity);
    }
}
