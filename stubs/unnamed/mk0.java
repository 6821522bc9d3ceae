// Stand-in for kotlinx's JobSupport as the job that completion handlers (JobBoundScope) are registered with; e0 (removeNode) drops a disposed handler.
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class mk0 extends JobBase implements fk0 {
    public final Set<JobBoundScope> handlers = ConcurrentHashMap.newKeySet();

    public final void e0(JobBoundScope handler) {
        handlers.remove(handler);
    }
}
