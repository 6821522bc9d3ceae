// Stand-in for the pair DataStore's readState returns: the state read, and whether it was read
// while holding the file's lock.
package unnamed;

public final class ResultBox {
    public final ResultState state;
    public final boolean lockHeld;

    public ResultBox(ResultState state, boolean lockHeld) {
        this.state = state;
        this.lockHeld = lockHeld;
    }
}
