/*
 * Supplier whose a() returns source.m() for any kind other than 0. The (source, ignored)
 * constructor sets kind 0 and drops its second argument, while the (kind, source) constructor
 * keeps the kind it is given.
 */
package unnamed;

public final class ProviderSupplier implements sa0 {
    public final int kind;
    public final yb0 source;

    public ProviderSupplier(yb0 source, dz0 ignored) {
        this.kind = 0;
        this.source = source;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default:
                return this.source.m();
            case 1:
                return this.source.m();
            case 0:
                throw null;
        }
    }

    public ProviderSupplier(int kind, yb0 source) {
        this.kind = kind;
        this.source = source;
    }
}
