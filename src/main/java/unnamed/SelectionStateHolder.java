/*
 * Wraps a state whose value is a Selection; current reads and casts that value on every call, so
 * it returns the latest value.
 */
package unnamed;

/** The state that holds the current page selection, and that selection read from it. */
public final class SelectionStateHolder {
    public final MutableState state;

    public SelectionStateHolder(MutableState state) {
        this.state = state;
    }

    public final Selection current() {
        return (Selection) state.getValue();
    }
}
