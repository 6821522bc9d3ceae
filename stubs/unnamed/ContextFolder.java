// Stand-in for kotlinx's coroutine-context folds, chosen by kind: 8 tells whether a context holds a copyable
// thread-context element.
package unnamed;

public final class ContextFolder implements hb0 {
    public final int kind;

    public ContextFolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object result, Object element) {
        switch (kind) {
            case 8:
                return (Boolean) result || element instanceof kotlinx.coroutines.CopyableThreadContextElement;
            default:
                throw new IllegalStateException("ContextFolder kind " + kind);
        }
    }
}
