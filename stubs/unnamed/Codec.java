// Stand-in for Compose's SemanticsPropertiesKt: the semantics property setters and their delegated-property table.
package unnamed;

public final class Codec {
    /** The $$delegatedProperties of SemanticsPropertiesKt; only their count and order matter. */
    public static final ReflectableProperty[] properties = new ReflectableProperty[2];

    private Codec() {
    }

    /** SemanticsPropertyReceiver.role = role (0 is Role.Button). */
    public static void configure(Session session, int role) {
        session.set(PropertyKeys.ROLE, role);
    }
}
