// Stand-in for a state holding an animated offset (an Animatable of Float) that springs back to zero.
package unnamed;

public final class OffsetHolder {
    public final Object offset;

    public OffsetHolder(Object offset) {
        this.offset = offset;
    }
}
