// Stand-in for Compose's SemanticsActions: the keys of the semantics actions.
package unnamed;

/**
 * Keys here carry no merge policy, unlike Compose, whose action keys take the label and the action
 * each from the parent when set, else from the child.
 */
public final class SemanticsActions {
    /** Its action fills the given list with the node's TextLayout and answers whether it did. */
    public static final SemanticsKey getTextLayoutResult = new SemanticsKey("GetTextLayoutResult");
    public static final SemanticsKey onClick = new SemanticsKey("OnClick");
    public static final SemanticsKey onLongClick = new SemanticsKey("OnLongClick");
    public static final SemanticsKey scrollBy = new SemanticsKey("ScrollBy");
    public static final SemanticsKey setProgress = new SemanticsKey("SetProgress");
    public static final SemanticsKey setSelection = new SemanticsKey("SetSelection");
    public static final SemanticsKey setText = new SemanticsKey("SetText");
    public static final SemanticsKey onImeAction = new SemanticsKey("PerformImeAction");
    public static final SemanticsKey copyText = new SemanticsKey("CopyText");
    public static final SemanticsKey cutText = new SemanticsKey("CutText");
    public static final SemanticsKey pasteText = new SemanticsKey("PasteText");
    public static final SemanticsKey expand = new SemanticsKey("Expand");
    public static final SemanticsKey collapse = new SemanticsKey("Collapse");
    public static final SemanticsKey dismiss = new SemanticsKey("Dismiss");
    public static final SemanticsKey customActions = new SemanticsKey("CustomActions");
    public static final SemanticsKey pageUp = new SemanticsKey("PageUp");
    public static final SemanticsKey pageDown = new SemanticsKey("PageDown");
    public static final SemanticsKey pageLeft = new SemanticsKey("PageLeft");
    public static final SemanticsKey pageRight = new SemanticsKey("PageRight");

    private SemanticsActions() {
    }
}
