// Stand-in for an event listener registered on an Emitter; it only marks the listener's type.
package unnamed;

public interface Listener {
}
