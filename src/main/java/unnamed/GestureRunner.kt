package unnamed

class GestureRunner(
  val scope: HtmlMarker,
  val config: GestureConfig,
  val kind: Int,
) {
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
