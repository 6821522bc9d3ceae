// Stand-in for a Compose node whose size changes as it resizes in float pixels (read back as a whole-pixel IntSize).
package unnamed;

public final class ResizableLayout {
    public SizeF size;

    public ResizableLayout(SizeF size) {
        this.size = size;
    }
}
