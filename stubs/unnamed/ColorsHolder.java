// Stand-in for Material's RippleConfiguration: the ripple color a subtree is given (16, unspecified, for none).
package unnamed;

public final class ColorsHolder {
    public final long color;

    public ColorsHolder(long color) {
        this.color = color;
    }
}
