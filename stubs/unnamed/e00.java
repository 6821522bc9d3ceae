// Stand-in for Compose foundation's DragInteraction.Cancel under its obfuscated name: a is the Start it ends.
package unnamed;

public final class e00 implements zi0 {
    public final f00 a;

    public e00(f00 a) {
        this.a = a;
    }
}
