// Stand-in for DataStore's State.Final: the store's scope has ended, with the exception that ended it.
package unnamed;

public final class CancelledOutcome extends ResultState {
    public final Throwable finalException;

    public CancelledOutcome(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
