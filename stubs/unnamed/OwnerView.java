// Stand-in for Compose's AndroidComposeView as a coordinator asks it whether to draw layout bounds.
package unnamed;

public class OwnerView extends Owner {
    public boolean showLayoutBounds;

    public boolean getShowLayoutBounds() {
        return showLayoutBounds;
    }
}
