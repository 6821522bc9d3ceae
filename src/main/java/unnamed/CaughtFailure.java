/*
 * Holds one Throwable in a final field for passing around as a value.
 */
package unnamed;

public final class CaughtFailure {
    public final Throwable cause;

    public CaughtFailure(Throwable th) {
        this.cause = th;
    }
}
