// Stand-in for a cancellable running job (kotlinx Job as a Coordinator holds it).
package unnamed;

public interface Task {
    void cancel();
}
