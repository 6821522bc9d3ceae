// Stand-in for a library's stoppable marker interface (AbstractEventSource is one).
package unnamed;

public interface Stoppable {
}
