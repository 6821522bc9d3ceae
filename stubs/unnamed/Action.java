// Stand-in for a lock or state action with one callback: onAction() runs it.
package unnamed;

public interface Action {
    void onAction();
}
