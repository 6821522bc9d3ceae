// Stand-in for Compose's LayoutCoordinates as a text field's state keeps them (Cursor2; isEnd tells that they are attached).
package unnamed;

public interface PopupLayoutHelperImpl extends Cursor2 {
}
