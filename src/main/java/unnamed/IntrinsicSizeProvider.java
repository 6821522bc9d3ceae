/*
 * Declares minimum and maximum intrinsic width and height queries; the height queries also take a
 * layout direction.
 */
package unnamed;

public interface IntrinsicSizeProvider {
    public int minIntrinsicWidth(Density scope);

    public int maxIntrinsicWidth(Density scope);

    public int minIntrinsicHeight(Density scope, LayoutDirection constraint);

    public int maxIntrinsicHeight(Density scope, LayoutDirection constraint);
}
