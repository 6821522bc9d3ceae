// Stand-in for a Compose modifier node that hands each event to its dispatcher together with the frame clock local where it sits.
package unnamed;

public final class EventNode extends ModifierNodeBase {
    public final EventDispatcher dispatcher;

    public EventNode(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
