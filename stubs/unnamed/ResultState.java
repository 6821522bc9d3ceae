// Stand-in for DataStore's State: what the store's state flow holds, with the version of the data.
package unnamed;

public abstract class ResultState {
    public final int version;

    protected ResultState(int version) {
        this.version = version;
    }
}
