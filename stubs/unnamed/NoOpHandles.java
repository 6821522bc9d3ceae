// Stand-in for kotlinx.coroutines.NonDisposableHandle: the handle of a registration that holds nothing, so disposing it does nothing.
package unnamed;

public final class NoOpHandles implements ChildHandle {
    public static final NoOpHandles instance = new NoOpHandles();

    private NoOpHandles() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public String toString() {
        return "NonDisposableHandle";
    }
}
