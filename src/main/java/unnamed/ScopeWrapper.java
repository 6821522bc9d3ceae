/*
 * Adapts a fixed Scope to ScopeProvider by returning the instance given at construction.
 */
package unnamed;

public final class ScopeWrapper implements ScopeProvider {
    public final Scope scope;

    public ScopeWrapper(Scope scope) {
        this.scope = scope;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }
}
