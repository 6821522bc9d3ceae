/*
 * The three reads only register dependencies; their values are discarded.
 */
package unnamed;

/**
 * The shelf box's draw block: reads both animatables and the phase, so the box is drawn again on
 * every frame of a transition, then draws its children (shelf, reader, flying book, overlays).
 */
public final class CaptureLambda implements Mapper {
    public final SessionOwner reveal;
    public final SessionOwner transition;
    public final ObservableState phase;

    public CaptureLambda(SessionOwner reveal, SessionOwner transition, ObservableState phase) {
        this.reveal = reveal;
        this.transition = transition;
        this.phase = phase;
    }

    @Override
    public Object invoke(Object scope) {
        reveal.currentValue();
        transition.currentValue();
        phase.getValue();
        ((DrawScope2) scope).drawContent();
        return kotlin.Unit.INSTANCE;
    }
}
