/*
 * Abstract base type that joins the EventStream and Stoppable contracts and adds no members.
 */
package unnamed;

public abstract class AbstractEventSource implements EventStream, Stoppable {
}
