// Stand-in for the event a Compose modifier node hands on to its dispatcher (an input or key event wrapper).
package unnamed;

public final class EventData {
    public final Object event;

    public EventData(Object event) {
        this.event = event;
    }
}
