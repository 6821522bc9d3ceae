// Stand-in for Kotlin's FunctionReferenceImpl (a bound Foo::bar reference) as the builder passes Room's transaction function to its connection manager.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FunctionRef extends FunctionReferenceImpl {
    public final int kind;

    /** The int before kind is Kotlin's adapted-reference flag (0: a plain reference). */
    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int adapted, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
