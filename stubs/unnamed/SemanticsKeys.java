// Stand-in for Compose's SemanticsProperties keys read by the scroll-capture search.
package unnamed;

public final class SemanticsKeys {
    public static final Object invisibleToUser = new Object();
    public static final Object hideFromAccessibility = new Object();
    public static final Object verticalScrollRange = new Object();

    private SemanticsKeys() {
    }
}
