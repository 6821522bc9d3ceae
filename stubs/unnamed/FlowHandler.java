// Stand-in for the handler a suspended request frame (FlowContinuation2) keeps.
package unnamed;

public interface FlowHandler {
}
