/*
 * Mutable holder for a set of text styles, two alignment switches and bounds; the class itself
 * never sets initialized.
 */
package unnamed;

public final class PaperLayoutState {
    public boolean initialized;
    public TextStyle headerStyle;
    public TextStyle titleStyle;
    public TextStyle bodyStyle;
    public TextStyle captionStyle;
    public TextStyle labelStyle;
    public TextStyle buttonStyle;
    public TextStyle linkStyle;
    public TextStyle inputStyle;
    public ActionSwitch startAlignment;
    public ActionSwitch endAlignment;
    public Rect2 bounds;
}
