package unnamed

class BackgroundTask2(private val owner: TaskOwner, private val index: Int) {
    suspend operator fun invoke(scope: CoroutineReceiver) {
        // Queues a work unit for this index on the owner's runner at default priority.
        owner.state.runner.run(Priority.Default, WorkUnit(owner.state.runner, index))
    }
}
