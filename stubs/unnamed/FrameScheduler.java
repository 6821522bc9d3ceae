// Stand-in for the Compose runtime's frame-end scheduler (scheduleFrameEndCallback), the owner a ScheduleFrameEndReference is bound to.
package unnamed;

public interface FrameScheduler {
}
