/*
 * Performs one of two pointer waits, chosen by the constructor used. Mode 0 waits for touch slop
 * after a delay and reports Drag, Up or Cancel. Mode 1 waits for a down event past the long-press
 * deadline. stopSignal holds the slop box or the first down, and track casts it back.
 */
package unnamed

class GestureTracker private constructor(
  val callPos: Int,
  val delayMillis: Long,
  val stopSignal: Any,
) {
  constructor(delayMillis: Long, slop: LongBox) : this(0, delayMillis, slop)

  constructor(stopSignal: Candidate) : this(1, 0L, stopSignal)

  suspend fun track(startSignal: Pipeline): Any {
    return when (callPos) {
      0 -> {
        val slop = stopSignal as LongBox
        val done = Selector.awaitTouchSlop(startSignal, delayMillis, CancelGesture(15, slop))
        // 9205357640488583168 is the packed value of an unspecified offset
        if (done != null && (slop.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
          GestureEvent.Drag
        } else {
          val next = startSignal.node.currentEvent.changes.firstOrNull()
          // When no slop is crossed, a released first change is consumed and reported as Up.
          if (isReleased(next)) {
            next!!.consume()
            GestureEvent.Up
          } else {
            GestureEvent.Cancel
          }
        }
      }
      else -> {
        val down = stopSignal as Candidate
        val deadline = down.uptimeMillis + startSignal.viewConfiguration.longPressTimeoutMillis
        var nextEvent: Candidate
        // Example: a down at 1000 ms with a 500 ms timeout skips a down at 1200 ms and returns the
        // first down at or after 1500 ms.
        do {
          nextEvent = PointerEvents.awaitDown(startSignal)
        } while (nextEvent.uptimeMillis < deadline)
        nextEvent
      }
    }
  }
}
