// Stand-in for kotlinx's DisposableHandle: a() (dispose) unregisters what the handle stands for.
package unnamed;

public interface hy {
    void a();
}
