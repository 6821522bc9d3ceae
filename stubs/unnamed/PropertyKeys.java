// Stand-in for Compose's SemanticsProperties keys under the name ActionSwitch and Dispatcher2 use.
package unnamed;

public final class PropertyKeys {
    /** SemanticsProperties.ProgressBarRangeInfo. */
    public static final PropertyKey KEY = new PropertyKey("ProgressBarRangeInfo");
    /** SemanticsProperties.Role. */
    public static final PropertyKey ROLE = new PropertyKey("Role");
    /** SemanticsProperties.TestTag, read from a node's configuration. */
    public static final PropertyKey PRIMARY_KEY = new PropertyKey("TestTag");
    /** SemanticsProperties.Heading, a Unit-valued property (heading()). */
    public static final ReaderKey SECONDARY_KEY = new ReaderKey("Heading");
    /** SemanticsProperties.InvisibleToUser, a Unit-valued property (invisibleToUser()). */
    public static final ReaderKey TERTIARY_KEY = new ReaderKey("InvisibleToUser");

    private PropertyKeys() {
    }
}
