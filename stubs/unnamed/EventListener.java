// Stand-in for a listener told about each gesture session event.
package unnamed;

public interface EventListener {
    void onEvent(Session session);
}
