// Stand-in for small no-argument lambdas under an obfuscated name, chosen by kind: 7 does nothing (a click that is only consumed).
package unnamed;

public final class y1 implements sa0 {
    public final int a;

    public y1(int kind) {
        this.a = kind;
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
