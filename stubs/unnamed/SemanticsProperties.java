// Stand-in for Compose's SemanticsProperties: the keys of the semantics properties the accessibility delegate reads.
package unnamed;

/**
 * No merge policy here, unlike Compose, whose ContentDescription and Text keys append a merged
 * child's list to the parent's.
 */
public final class SemanticsProperties {
    public static final SemanticsKey contentDescription = new SemanticsKey("ContentDescription");
    public static final SemanticsKey progressRange = new SemanticsKey("ProgressBarRangeInfo");
    public static final SemanticsKey paneTitle = new SemanticsKey("PaneTitle");
    public static final SemanticsKey selectableGroup = new SemanticsKey("SelectableGroup");
    public static final SemanticsKey collectionInfo = new SemanticsKey("CollectionInfo");
    public static final SemanticsKey heading = new SemanticsKey("Heading");
    public static final SemanticsKey hidden = new SemanticsKey("HideFromAccessibility");
    public static final SemanticsKey liveRegion = new SemanticsKey("LiveRegion");
    public static final SemanticsKey focused = new SemanticsKey("Focused");
    public static final SemanticsKey horizontalScroll = new SemanticsKey("HorizontalScrollAxisRange");
    public static final SemanticsKey verticalScroll = new SemanticsKey("VerticalScrollAxisRange");
    /**
     * Not SemanticRole.KEY: SemanticsKey compares by identity, so a value set under one is missed
     * under the other.
     */
    public static final SemanticsKey role = new SemanticsKey("Role");
    public static final SemanticsKey testTag = new SemanticsKey("TestTag");
    public static final SemanticsKey text = new SemanticsKey("Text");
    public static final SemanticsKey editableText = new SemanticsKey("EditableText");
    public static final SemanticsKey toggleableState = new SemanticsKey("ToggleableState");
    public static final SemanticsKey selected = new SemanticsKey("Selected");
    public static final SemanticsKey password = new SemanticsKey("Password");
    public static final SemanticsKey error = new SemanticsKey("Error");
    public static final SemanticsKey isEditable = new SemanticsKey("IsEditable");
    public static final SemanticsKey maxTextLength = new SemanticsKey("MaxTextLength");
    public static final SemanticsKey shape = new SemanticsKey("Shape");
    public static final SemanticsKey disabled = new SemanticsKey("Disabled");
    public static final SemanticsKey invisibleToUser = new SemanticsKey("InvisibleToUser");
    // A packed TextRange (Long).
    public static final SemanticsKey textSelectionRange = new SemanticsKey("TextSelectionRange");
    // Compose's IsTraversalGroup-like marker reported through the platform's entry-key flag (API 29+).
    public static final SemanticsKey entryKey = new SemanticsKey("EntryKey");

    private SemanticsProperties() {
    }
}
