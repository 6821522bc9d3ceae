// Stand-in for kotlin.coroutines.Continuation under its obfuscated name: e() is getContext, h() is resumeWith.
package unnamed;

public interface fr {
    AppScope e();

    // The result in its raw form: a value, or a kotlin.Result failure (see ResultHelper.failure).
    void h(Object result);
}
