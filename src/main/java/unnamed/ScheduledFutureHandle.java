/*
 * Wraps a ScheduledFuture as a disposable handle; dispose cancels the future without interrupting
 * a task that is already running.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements Disposable {
	public final ScheduledFuture future;

	public ScheduledFutureHandle(ScheduledFuture future) {
		this.future = future;
	}

	@Override
	public final void dispose() {
		this.future.cancel(false);
	}

	@Override
	public final String toString() {
		return "DisposableFutureHandle[" + this.future + "]";
	}
}
