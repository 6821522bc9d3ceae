package unnamed;

/**
 * The flow state a FlowOwner's loop keeps across suspensions (spilled into FlowContinuation.state).
 */
public interface FlowState {
}
