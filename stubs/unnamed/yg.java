// Stand-in for measure lambdas under an obfuscated name, chosen by kind: 0 is BoxWithConstraints' (measures the content with the box policy).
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

    /** (measure scope, constraints) -> the box policy's result for the scope's children. */
    @Override
    public Object g(Object scope, Object constraints) {
        LayoutScope layoutScope = (LayoutScope) scope;
        java.util.List children = scope instanceof LayoutNode ? ((LayoutNode) scope).getChildMeasurables()
                : java.util.Collections.emptyList();
        return ((MeasurePolicy) b).measure(layoutScope, children, (Long) constraints);
    }
}
