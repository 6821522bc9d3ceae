// Stand-in for Compose foundation's DragInteraction.Stop under its obfuscated name: a is the Start it ends.
package unnamed;

public final class g00 implements zi0 {
    public final f00 a;

    public g00(f00 a) {
        this.a = a;
    }
}
