// Stand-in for Compose's ModifierNodeElement under its obfuscated name: f creates the element's node, g updates a reused one.
package unnamed;

public abstract class ly0 extends NodeFactory {
    public abstract gy0 f();

    public abstract void g(gy0 node);

    @Override
    public Object create() {
        return f();
    }

    @Override
    public void update(NodeBase node) {
        g((gy0) node);
    }
}
