// Stand-in for DataStore's Final state: the store was closed with this cause, and later reads fail with it.
package unnamed;

public final class Failure {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }
}
