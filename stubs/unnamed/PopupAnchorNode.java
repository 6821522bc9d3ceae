// Stand-in for a Compose modifier node that anchors a popup: where its popup is shown (a packed Offset), if it is.
package unnamed;

public final class PopupAnchorNode extends ModifierNodeBase {
    public Long shownAt;
}
