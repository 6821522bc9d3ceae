// Stand-in for Kotlin's FunctionReferenceImpl under its obfuscated name: a Foo::bar reference, bound to a receiver or not,
// equal to another when receiver, owner, name and signature are.
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class rb0 extends FunctionReferenceImpl {
    public rb0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public rb0(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
