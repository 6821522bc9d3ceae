// Stand-in for Compose's BoxChildDataNode under its obfuscated name: a box child's parent data, t the alignment it asked for.
package unnamed;

public final class tg {
    public final x2 t;

    public tg(x2 alignment) {
        this.t = alignment;
    }
}
