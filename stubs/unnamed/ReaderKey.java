// Stand-in for Compose's SemanticsPropertyKey: a named key for values the reader exposes to semantics.
package unnamed;

public final class ReaderKey {
    public final String name;

    public ReaderKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
