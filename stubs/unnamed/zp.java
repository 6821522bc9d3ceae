// Stand-in for Compose's ColorSpace Connector under its obfuscated name: a converts a packed color into the destination space.
package unnamed;

public final class zp {
    public final cm destination;

    public zp(cm destination) {
        this.destination = destination;
    }

    /** The spaces here share sRGB primaries and transfer, so only the packing changes. */
    public long a(long color) {
        return m82.c(Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color), destination);
    }
}
