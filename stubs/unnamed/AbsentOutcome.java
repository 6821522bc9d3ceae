// Stand-in for DataStore's State.UnInitialized: nothing has been read yet.
package unnamed;

public final class AbsentOutcome extends ResultState {
    public AbsentOutcome() {
        // Each construction makes a new instance, whereas DataStore's UnInitialized is a single
        // object.
        super(-1);
    }
}
