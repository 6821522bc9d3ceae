// Stand-in for a cancel handle (kotlinx's Cancellable/DisposableHandle shape): cancel() stops the work it was handed out for.
package unnamed;

public interface Cancelable {
    void cancel();
}
