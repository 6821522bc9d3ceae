// Stand-in for Compose's SemanticsPropertyKey under the name ActionSwitch and Dispatcher2 use: the name of one semantics property.
package unnamed;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
