/*
 * Holds a capture kind, a depth and a StringBuilder of collected text; equality and hashing use
 * all three.
 */
package unnamed;

public final class ScalarCapture {
    public final CaptureKind kind;
    public final int depth;
    public final StringBuilder text;

    public ScalarCapture(CaptureKind kind, int depth) {
        // Each instance starts with its own empty builder, which callers append to after
        // construction.
        StringBuilder text = new StringBuilder();
        this.kind = kind;
        this.depth = depth;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScalarCapture) {
                ScalarCapture other = (ScalarCapture) o;
                if (this.kind == other.kind && this.depth == other.depth && this.text.equals(other.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int kind = this.kind.hashCode() * 31;
        // hashCombine mixes the depth into the scaled kind hash, and the text builder's hash is
        // added last.
        int combined = GraphicsLayers.hashCombine(this.depth, kind, 31);
        return this.text.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "ScalarCapture(kind=" + this.kind + ", depth=" + this.depth + ", text=" + this.text + ")";
    }
}
