/*
 * Listener that passes each received Session unchanged to the mapper it was built with.
 */
package unnamed;

public final class EventForwarder extends BaseListener implements EventListener {
    public final Mapper sink;

    public EventForwarder(Mapper mapper) {
        super();
        this.sink = mapper;
    }

    @Override
    public final void onEvent(Session session) {
        sink.invoke(session);
    }
}
