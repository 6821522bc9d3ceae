// Stand-in for kotlinx's internal ContextScope: the scope CoroutineScope(context) builds, with its context as a field.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements kotlinx.coroutines.CoroutineScope {
    public final ScopeContext context;

    public ContextScope(ScopeContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
