// Stand-in for kotlinx's startCoroutineUninterceptedOrReturn under an obfuscated name, chosen by kind: 0 runs the suspend
// block with the argument and continuation, returning its value or COROUTINE_SUSPENDED.
package unnamed;

import kotlin.coroutines.Continuation;

public final class v32 {
    public final hb0 block;
    public final Continuation<Object> continuation;
    public final int kind;

    public v32(hb0 block, Continuation<Object> continuation, int kind) {
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }

    public Object t(Object argument) {
        switch (kind) {
            default:
                return block.g(argument, continuation);
        }
    }
}
