/*
 * Holds a parent continuation and an AppScope taken from it. On release it lets a distinct parent
 * release its intercepted state and cancel its completion, then replaces the parent with a
 * sentinel.
 */
package unnamed;

import java.util.Objects;

public abstract class ContextHolder extends ContextBase {
    public transient fr parent;
    public final AppScope context;

    /**
     * The scope is copied from the continuation's e(), or is null when there is no continuation,
     * in which case a later e() call throws.
     */
    public ContextHolder(fr continuation) {
        this(continuation, continuation != null ? continuation.e() : null);
    }

    @Override
    public AppScope e() {
        AppScope appScope = this.context;
        Objects.requireNonNull(appScope);
        return appScope;
    }

    @Override
    public void release() {
        fr c = this.parent;
        // Skipped when the parent is unset or is this holder; otherwise the parent must be an rx,
        // or the cast throws ClassCastException.
        if (c != null && c != this) {
            AppScope appScopeContext = e();
            Keyed element = appScopeContext.get(ContextKeys.INTERCEPTOR_KEY);
            Objects.requireNonNull(element);
            Interceptor interceptor = (Interceptor) element;
            rx intercepted = (rx) c;
            intercepted.releaseIntercepted();
            Completion completion = intercepted.getCompletion();
            if (completion != null) completion.cancel();
        }
        // Reset even when nothing was released, so the earlier parent is no longer referenced.
        this.parent = Sentinels.NONE;
    }

    public ContextHolder(fr continuation, AppScope scope) {
        super(continuation);
        this.context = scope;
    }
}
