// Stand-in for Compose's ProvidedValue: a composition local paired with the value provided for it (local provides value).
package unnamed;

public final class ProvidedValue {
    public final ProvidableLocal local;
    public final Object value;

    public ProvidedValue(ProvidableLocal local, Object value) {
        this.local = local;
        this.value = value;
    }
}
