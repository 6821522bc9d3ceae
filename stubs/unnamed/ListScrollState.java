// Stand-in for the lazy list state as an animated-scroll scope reaches it: the state that runs scroll blocks.
package unnamed;

public final class ListScrollState {
    public final Wrapper runner;

    public ListScrollState(Wrapper runner) {
        this.runner = runner;
    }
}
