/*
 * Names the one state a screen can be in while a job is running.
 */
package unnamed;

/** What a screen shows while a job runs. */
public enum ScreenState {
    PROGRESS
}
