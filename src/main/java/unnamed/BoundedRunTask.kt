/*
 * Starts a run on a session. It maps the predicate into the session's snapshot, sets the value and
 * flag, then runs steps with a timeout against a new state built from the session's fields. endRun
 * is called both on completion and on cancellation, and the cancellation is then rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class BoundedRunTask(
  val transaction: SessionOwner,
  val predicate: Any?,
  val reference: ValueHolder,
  val timeoutMillis: Long,
  val timeoutFactory: Mapper,
) {
  suspend fun run(): ListenerSet {
    return try {
      transaction.session.snapshot = transaction.converter.toVector.map(predicate) as Snapshot
      transaction.value.setValue(reference.value)
      transaction.flag.setValue(true)
      val hidden_ = transaction.session
      val req = hidden_.state.value
      val resp = SnapshotUtils.copyOf(hidden_.snapshot)
      val hidden__ = hidden_.timeout
      val hidden_2 = hidden_.active
      val hidden2 = SessionState(hidden_.id, req, resp, hidden__, Long.MIN_VALUE, hidden_2)
      val signal = BoundFlag()
      Bundle2.runSteps(
        hidden2,
        reference,
        timeoutMillis,
        SessionStep(transaction, hidden2, timeoutFactory, signal, 0),
      )
      // BoundReached only if a step set the signal during runSteps, otherwise Finished.
      val outcome = if (signal.reached) RunOutcome.BoundReached else RunOutcome.Finished
      transaction.endRun()
      ListenerSet(2, hidden2, outcome)
    } catch (e: CancellationException) {
      transaction.endRun()
      throw e
    }
  }
}
