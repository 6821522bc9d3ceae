/*
 * Interface extending js0 that exposes a ListenerSet through getSource.
 */
package unnamed;

public interface ContentSource extends js0 {
    ListenerSet getSource();
}
