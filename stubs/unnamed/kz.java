// Stand-in for Compose's KeyEvent helpers under an obfuscated facade name: u is the key of an Android KeyEvent (Key(keyCode) packs it in the high 32 bits).
package unnamed;

public final class kz {
    private kz() {
    }

    public static long u(android.view.KeyEvent event) {
        return wk0.b(event.getKeyCode());
    }

    /**
     * AnimationState.animate(animation, startTimeNanos, block): runs the animation frame by frame (16 ms apart, waiting
     * between frames off the main thread), updating the state and calling block after each frame until it finishes.
     */
    public static void g(ia state, f22 animation, long startTimeNanos, gw1 block) {
        long start = startTimeNanos == Long.MIN_VALUE ? System.nanoTime() : startTimeNanos;
        boolean waits = android.os.Looper.myLooper() != android.os.Looper.getMainLooper();
        state.isRunning = true;
        // Play time advances a fixed 16 ms per step, not by Compose's frame clock. On the main
        // thread no step waits, so every frame runs at once.
        for (long playTime = 0L; ; playTime += 16_000_000L) {
            boolean finished = animation.finished(playTime);
            state.value = animation.value(playTime);
            state.velocity = animation.velocity(playTime);
            state.lastFrameTimeNanos = start + playTime;
            if (finished) {
                state.finishedTimeNanos = state.lastFrameTimeNanos;
                state.isRunning = false;
            }
            block.invoke(state);
            if (finished) {
                return;
            }
            if (waits) {
                try {
                    Thread.sleep(16L);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    state.isRunning = false;
                    return;
                }
            }
        }
    }
}
