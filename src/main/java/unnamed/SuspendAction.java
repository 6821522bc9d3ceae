/*
 * Declares the two-argument entry point through which a frame-driven suspend function is started
 * and later re-entered.
 */
package unnamed;

/**
 * A suspend function with two arguments whose state machine lives in a ResultContinuation: resume
 * is called again with that frame (and null arguments) when the function is resumed.
 */
public interface SuspendAction {
    Object resume(Object first, Object second, ContextHolder continuation);
}
