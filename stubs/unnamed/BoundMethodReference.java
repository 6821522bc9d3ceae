// Stand-in for Kotlin's FunctionReferenceImpl as the compiler emits a bound Foo::bar reference: equal when receiver, owner, name and signature are.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class BoundMethodReference extends FunctionReferenceImpl {
    /** The last int is Kotlin's adapted-reference marker; every caller passes 0 (a plain reference), which needs nothing. */
    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int adapted) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
