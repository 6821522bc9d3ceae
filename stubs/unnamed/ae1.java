// Stand-in for Compose's PlatformTextStyle under its obfuscated name: a is the platform paragraph style, or null.
package unnamed;

public final class ae1 {
    public final od1 a;

    public ae1(od1 paragraphStyle) {
        this.a = paragraphStyle;
    }
}
