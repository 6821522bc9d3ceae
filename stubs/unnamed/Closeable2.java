// Stand-in for kotlinx.coroutines.DisposableHandle-like close hooks: close() releases without throwing.
package unnamed;

public interface Closeable2 {
    void close();
}
