// Stand-in for measure lambdas under an obfuscated name, chosen by kind: 0 is BoxWithConstraints' (subcomposes the content with its constraints and measures it with the box policy).
package unnamed;

public final class yg implements hb0 {
    public final int a;
    public final ex0 b;
    public final on c;

    public yg(int kind, ex0 policy, on content) {
        this.a = kind;
        this.b = policy;
        this.c = content;
    }

    /**
     * (measure scope, constraints) -> the box policy's result for the content composed with a
     * scope of these constraints. It is composed again when the constraints or the layout's
     * measure policy (set anew by each composition of the layout) change.
     */
    @Override
    public Object g(Object scope, Object constraints) {
        LayoutNode node = ((Placeable) scope).layoutRequest;
        long packed = (Long) constraints;
        ConstraintsScope boxScope = new ConstraintsScope(packed, node.density);
        // Compose's BoxWithConstraints subcomposes under the single slot key Unit. This key
        // instead changes whenever the policy or the constraints change.
        java.util.List children = node.subcompose(java.util.Arrays.asList(node.measurePolicy, packed),
                (Callback2) (composer, changed) -> c.invoke(boxScope, composer, 0));
        return ((MeasurePolicy) b).measure((LayoutScope) scope, children, packed);
    }
}
