// Stand-in for an effect coordinator that holds the job it started, cancelled and cleared on dispose.
package unnamed;

public final class Coordinator {
    public Task task;
}
