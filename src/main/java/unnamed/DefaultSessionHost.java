package unnamed;

/**
 * Thin subclass exposing both ScopedRenderer constructors (the API 36 insets builder).
 */
public final class DefaultSessionHost extends ScopedRenderer {
    public DefaultSessionHost() {
    }

    public DefaultSessionHost(ResultTarget source) {
        super(source);
    }
}
