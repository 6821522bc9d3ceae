/*
 * Chains the dispatcher's preStep, the timer's step and postStep on a point, each stage working on
 * what the earlier stages left over.
 */
package unnamed

class DurationAccumulator(private val timer: InputRepository) {
    suspend operator fun invoke(start: Point): Point {
        val accumulated = start - timer.dispatcher.preStep(start)
        val elapsed = timer.step(accumulated)
        val remaining = timer.dispatcher.postStep(accumulated - elapsed, elapsed)
        return start - (elapsed - remaining)
    }
}
