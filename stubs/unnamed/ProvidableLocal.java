// Stand-in for Compose's ProvidableCompositionLocal: a composition local key that content can be given a value for.
package unnamed;

public class ProvidableLocal extends LocalKey {
    public ProvidableLocal(String name, Object defaultFactory) {
        super(name, defaultFactory);
    }

    /** local provides value, for a provider to put in effect around its content. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
