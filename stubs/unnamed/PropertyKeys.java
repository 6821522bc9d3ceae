// Stand-in for Compose's SemanticsProperties keys under the name ActionSwitch and Dispatcher2 use.
package unnamed;

public final class PropertyKeys {
    /** SemanticsProperties.ProgressBarRangeInfo. */
    public static final PropertyKey KEY = new PropertyKey("ProgressBarRangeInfo");
    /** SemanticsProperties.Role. */
    public static final PropertyKey ROLE = new PropertyKey("Role");

    private PropertyKeys() {
    }
}
