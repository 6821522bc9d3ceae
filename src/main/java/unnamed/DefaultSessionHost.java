package unnamed;

/**
 * Thin subclass exposing both td2 constructors.
 */
public final class DefaultSessionHost extends td2 {
    public DefaultSessionHost() {
    }

    public DefaultSessionHost(je2 source) {
        super(source);
    }
}
