package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class GestureRunner(
  val scope: HtmlMarker,
  val config: GestureConfig,
  val kind: Int,
) : SuspendFunction {
  // The suspend-lambda form (scope, config, completion, kind) a coroutine launches.
  constructor(scope: HtmlMarker, config: GestureConfig, completion: Any?, kind: Int) : this(scope, config, kind)

  // Launched as a coroutine block: second is the coroutine's continuation.
  @Suppress("UNCHECKED_CAST")
  override fun invoke(first: Any?, second: Any?): Any? =
    (suspend { run() }).startCoroutineUninterceptedOrReturn(second as kotlin.coroutines.Continuation<Unit>)

  /**
   * Kind 0 runs a scoped gesture, 1 repeats the flow action per gesture, and any other value
   * detects drags.
   */
  suspend fun run() {
    when (kind) {
      0 -> Selector.runScoped(GestureScope(scope, config, null))
      1 -> Selector.forEachGesture(scope, FlowAction(config, null, 1))
      else ->
        Selector.detectDrags(
          scope,
          EnterCandidate(config, 0),
          LeaveCandidate(config, 0),
          LeaveCandidate(config, 1),
          CancelGesture(9, config),
        )
    }
  }
}
