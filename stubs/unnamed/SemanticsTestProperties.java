// Stand-in for Compose's SemanticsPropertiesAndroid / test keys: testTagsAsResourceId and a custom accessibility class name.
package unnamed;

public final class SemanticsTestProperties {
    public static final SemanticsKey testTagsAsResourceId = new SemanticsKey("TestTagsAsResourceId");
    public static final SemanticsKey className = new SemanticsKey("AccessibilityClassName");

    private SemanticsTestProperties() {
    }
}
