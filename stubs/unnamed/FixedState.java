// Stand-in for Compose's ImmutableBool in EmojiCompatStatus: a state whose value never changes.
package unnamed;

public final class FixedState implements ListenerState {
    public final boolean value;

    public FixedState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
