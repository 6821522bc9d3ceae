/*
 * Waits for main-stage events forever and consumes every change until cancelled.
 */
package unnamed

class EventPumpLoop {
    suspend operator fun invoke(scope: Pipeline) {
        do {
            scope.awaitEvent(Stage.Main).changes.forEach { it.consume() }
        } while (true)
    }
}
