// Stand-in for protobuf-lite's CompositeMessageInfoFactory: asks its factories in turn.
package unnamed;

/**
 * Only isSupported is given here; protobuf's class also answers messageInfoFor from the first
 * factory that supports the type.
 */
public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;

    @Override
    public boolean isSupported(Class<?> type) {
        for (InfoFactory factory : factories) {
            if (factory.isSupported(type)) {
                return true;
            }
        }
        return false;
    }
}
