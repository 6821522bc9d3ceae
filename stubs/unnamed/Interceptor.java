// Stand-in for kotlin.coroutines.ContinuationInterceptor: the context element filed under ContextKeys.INTERCEPTOR.
package unnamed;

public interface Interceptor extends Keyed {
}
