// Stand-in for a listener list that a disposable effect adds its listener to and removes it from on dispose.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListenerList {
    public final List<Object> listeners = new ArrayList<>();

    public void remove(Object listener) {
        listeners.remove(listener);
    }
}
