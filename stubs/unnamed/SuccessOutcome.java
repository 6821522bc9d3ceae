// Stand-in for DataStore's State.Data: the data read from the file.
package unnamed;

public final class SuccessOutcome<T> extends ResultState {
    public final T readFrom;

    public SuccessOutcome(T readFrom, int version) {
        super(version);
        this.readFrom = readFrom;
    }
}
