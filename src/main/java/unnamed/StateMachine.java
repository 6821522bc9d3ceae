/*
 * Declares the single entry point through which a frame-driven suspend function is started and
 * then re-entered.
 */
package unnamed;

/**
 * A suspend function whose state machine lives in a SuspendLambdaState: run is called again with
 * that frame (and a null input) when the function is resumed.
 */
public interface StateMachine {
    Object run(Object input, ContextHolder continuation);
}
