// Stand-in for Compose's SemanticsActions keys read by the scroll-capture search.
package unnamed;

public final class SemanticsActionKeys {
    public static final Object scrollByOffset = new Object();

    private SemanticsActionKeys() {
    }
}
