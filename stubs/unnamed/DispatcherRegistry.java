// Stand-in for kotlinx's Dispatchers: the shared dispatchers.
package unnamed;

public final class DispatcherRegistry {
    public static final SchedulerDispatcher defaultDispatcher = new SchedulerDispatcher();

    private DispatcherRegistry() {
    }
}
