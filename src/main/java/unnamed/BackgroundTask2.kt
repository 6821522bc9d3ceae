package unnamed

class BackgroundTask2(private val owner: RefCollector, private val index: Int) {
    suspend operator fun invoke(scope: CoroutineReceiver) {
        // Runs, at default priority, the step that snaps the owner's list to this index
        // (TaskContinuation body 4).
        owner.state.runner.run(InputType.Default, TaskContinuation(owner.state.runner, index, null))
    }
}
