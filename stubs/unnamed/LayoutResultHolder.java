// Stand-in for Compose foundation's TextLayoutResultProxy holder as the text field's measure policy is given it: the
// text's latest layout (value), null before the first.
package unnamed;

public final class LayoutResultHolder {
    public TextLayout value;
}
