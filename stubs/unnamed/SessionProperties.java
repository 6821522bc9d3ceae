// Stand-in for Compose's SemanticsPropertyReceiver setters for a node's single carried property.
package unnamed;

public final class SessionProperties {
    public static final SemanticsKey PROPERTY = new SemanticsKey("Property");

    private SessionProperties() {
    }

    public static void assign(Session session, Object property) {
        session.set(PROPERTY, property);
    }
}
