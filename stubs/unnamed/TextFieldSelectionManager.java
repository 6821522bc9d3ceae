// Stand-in for Compose foundation's TextFieldSelectionManager as the handle-visibility check sees it: the text field's layout and where a selection handle is.
package unnamed;

public interface TextFieldSelectionManager {
    /** The text field's state holding its layout, or null before the field is laid out. */
    LayoutHolder getLayoutHolder();

    /** The start or end handle's position in the field's coordinates, x and y float bits packed high and low. */
    long handlePosition(boolean isStartHandle);

    interface LayoutHolder {
        /** The field's layout coordinates, or null while it is not placed. */
        Cursor2 coordinates();
    }
}
