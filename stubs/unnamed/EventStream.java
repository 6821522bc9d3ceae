// Stand-in for a library's event-stream marker interface (the source side of AbstractEventSource).
package unnamed;

public interface EventStream {
}
