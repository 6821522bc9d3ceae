// Stand-in for kotlinx.coroutines.DisposableHandle as delayed tasks return it (DisposableFutureHandle).
package unnamed;

public interface Disposable extends DisposeHandle {
}
