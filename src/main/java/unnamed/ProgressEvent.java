/*
 * Wraps one progress value of a running job; the value may be of any type.
 */
package unnamed;

/** A progress report of a running job; value is what the progress state shows. */
public final class ProgressEvent {
    public final Object value;

    public ProgressEvent(Object value) {
        this.value = value;
    }
}
