// Stand-in for DataStore's corruption state: the file could not be parsed and is being replaced.
package unnamed;

public final class CorruptedOutcome extends ResultState {
    public CorruptedOutcome(int version) {
        super(version);
    }
}
