/*
 * Thin wrappers over the input context's repository: a user-input dispatch carrying the delay,
 * polls whose second argument selects blocking, and a duration measurement at a packed point.
 */
package unnamed

internal class PollSensorCoroutine(val resources: InputContext, val delay: Long) {
    suspend fun pollUserInput() {
        resources.repository.dispatch(InputType.UserInput, PollRequest(delay, null))
    }

    suspend fun pollOnce() {
        resources.repository.poll(delay, false)
    }

    suspend fun pollOnceBlocking() {
        resources.repository.poll(delay, true)
    }

    suspend fun measure(position: Point) =
        FlowTimingUtils.measureDuration(resources.repository, position.packed)
}
