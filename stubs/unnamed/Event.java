// Stand-in for a Compose input event as the argument of an event filter lambda; it only marks the event's type.
package unnamed;

public interface Event {
}
