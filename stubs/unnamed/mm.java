// Stand-in for small Kotlin/Compose lambdas under an obfuscated name, chosen by kind: 8 to 10 are the coroutine-context folds of
// foldCopies (8: has a copyable element, 9: copy for a child, 10: merge), 16 re-runs SnapshotUtils.ReaderDivider.
package unnamed;

public final class mm implements hb0, Callback2 {
    public final int a;
    public final int b;

    public mm(int kind) {
        this(0, kind);
    }

    public mm(int changed, int kind) {
        this.a = changed;
        this.b = kind;
    }

    @Override
    public Object g(Object first, Object second) {
        switch (b) {
            case 8:
                // No element of the app's contexts is a CopyableThreadContextElement.
                return (Boolean) first || second instanceof CopyableElement;
            case 9:
            case 10: {
                ds context = (ds) first;
                Object element = second instanceof CopyableElement ? ((CopyableElement) second).copyForChild() : second;
                return context.l((ds) element);
            }
            default:
                SnapshotUtils.ReaderDivider(ResultHelper.updateChangedFlags(a | 1), (yb0) first);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        return g(first, second);
    }

    /** kotlinx's CopyableThreadContextElement: an element copied into each child coroutine. */
    public interface CopyableElement {
        Object copyForChild();
    }
}
