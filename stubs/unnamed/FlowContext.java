// Stand-in for the coroutine context a state flow reports for its collection (kotlinx's flow context).
package unnamed;

public interface FlowContext {
}
