// Stand-in for Compose's Placeable under its obfuscated name: e the measured child, f its width, g its height.
package unnamed;

public final class ad1 {
    public final Placeable e;
    public final int f;
    public final int g;

    public ad1(Placeable placeable) {
        this.e = placeable;
        this.f = placeable.width;
        this.g = placeable.height;
    }
}
