// Stand-in for the manager a scoped call runs under: it numbers the calls from one sequence and
// keeps the events posted for calls that finished.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class Manager {
    public static final class IdState {
        public final AtomicInteger sequence = new AtomicInteger();
    }

    public static final class IdSource {
        public final IdState state = new IdState();
    }

    public static final class EventLog {
        public final List<CallEvent> posted = new ArrayList<>();

        public synchronized void post(CallEvent event) {
            posted.add(event);
        }
    }

    private final IdSource ids = new IdSource();
    public final EventLog events = new EventLog();

    public IdSource idSource() {
        return ids;
    }
}
