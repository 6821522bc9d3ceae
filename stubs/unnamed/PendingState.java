// Stand-in for Compose's MovableContentState: the slots extracted from removed movable content.
package unnamed;

public final class PendingState {
    public final Object slots;

    public PendingState(Object slots) {
        this.slots = slots;
    }
}
