// Stand-in for an AutoCloseable resource whose close() does not throw (ClosableFile is one).
package unnamed;

public interface CloseableResource extends AutoCloseable {
    @Override
    void close();
}
