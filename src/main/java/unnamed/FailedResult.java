/*
 * Result state that carries a required, non-null failure cause together with the code passed to
 * ResultState.
 */
package unnamed;

public final class FailedResult extends ResultState {
    public final Throwable cause;

    public FailedResult(Throwable cause, int code) {
        super(code);
        cause.getClass();
        this.cause = cause;
    }
}
