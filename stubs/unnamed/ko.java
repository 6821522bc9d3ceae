// Stand-in for Compose's ComposeUiNode companion under its obfuscated name: b the node constructor, c to f the modifier, locals, measure-policy and key-hash setters, g the reconcile block.
package unnamed;

public final class ko {
    public static final ep b = NodeSetters.create;
    public static final ba c = new ba(ba.SET_MODIFIER);
    public static final ba d = new ba(ba.SET_LOCALS);
    public static final ba e = new ba(ba.SET_MEASURE_POLICY);
    public static final ba f = new ba(ba.SET_HASH);
    public static final d4 g = new d4();

    private ko() {
    }
}
