// Stand-in for a Compose node that knows its laid-out size in float pixels (read back as a whole-pixel IntSize).
package unnamed;

public final class SizedLayout {
    public SizeF size;

    public SizedLayout(SizeF size) {
        this.size = size;
    }
}
