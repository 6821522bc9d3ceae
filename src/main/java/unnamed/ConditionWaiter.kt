package unnamed

class ConditionWaiter(
    val scope: kotlinx.coroutines.CoroutineScope,
    val stateFlow: ObservableState<Any?>
) {
    /**
     * Tracking is launched and left running, so polling continues while this suspends.
     */
    suspend fun near(waitScope: WaitScope, position: Offset) {
        // 1. Start tracking from the given position
        ScopeLaunchers.launch(scope, null, PollUntil(stateFlow, position.packed, null), 3)

        // 2. Suspend until the wait scope reports its result
        val result = waitScope.awaitCondition()

        // 3. Pass the result on
        ScopeLaunchers.launch(scope, null, ReportResult(stateFlow, result, null), 3)
    }
}
