/*
 * Context element whose behaviour hangs on an int kind. Two shared instances exist: unconfined
 * (kind 1) and dispatcher (kind 2). Only getKey depends on kind; minusKey, get, fold and plus make
 * the same ColorCodec or operation call in every branch.
 */
package unnamed;

public final class ContextElement implements Keyed, ContextKey {
    /**
     * Declared before the static block, so it is initialised before unconfined and dispatcher are
     * created.
     */
    public static final MultiPolicy contextKey = new MultiPolicy(24);
    public static final ContextElement unconfined;
    public static final ContextElement dispatcher;
    public final int kind;

    static {
        unconfined = new ContextElement(1);
        dispatcher = new ContextElement(2);
    }

    public ContextElement(int kind) {
        this.kind = kind;
    }

    @Override
    public final AppScope minusKey(ContextKey key) {
        switch (this.kind) {
            case 0:
                return ColorCodec.minusElement(this, key);
            case 1:
                return ColorCodec.minusElement(this, key);
            default:
                return ColorCodec.minusElement(this, key);
        }
    }

    /**
     * Kind 0 returns the shared contextKey. Kind 1 returns the unconfined singleton, so every
     * kind-1 element shares that key. Any other kind, such as dispatcher, acts as its own key.
     */
    @Override
    public final ContextKey getKey() {
        switch (this.kind) {
            case 0:
                return contextKey;
            case 1:
                return unconfined;
            default:
                return this;
        }
    }

    @Override
    public final Keyed get(ContextKey key) {
        switch (this.kind) {
            case 0:
                return ColorCodec.elementFor(this, key);
            case 1:
                return ColorCodec.elementFor(this, key);
            default:
                return ColorCodec.elementFor(this, key);
        }
    }

    /**
     * Passes initial and this element to operation.g and returns its result unchanged.
     */
    @Override
    public final Object fold(hb0 operation, Object initial) {
        switch (this.kind) {
            case 0:
                return operation.g(initial, this);
            case 1:
                return operation.g(initial, this);
            default:
                return operation.g(initial, this);
        }
    }

    /**
     * Delegates merging with another scope to ColorCodec.combine, with this element first.
     */
    @Override
    public final AppScope plus(AppScope appScope) {
        switch (this.kind) {
            case 0:
                return ColorCodec.combine(this, appScope);
            case 1:
                return ColorCodec.combine(this, appScope);
            default:
                return ColorCodec.combine(this, appScope);
        }
    }
}
