package unnamed

object FlowTimingUtils {

    /**
     * Shared across all callers of this object.
     */
    val sharedLimiter = IndexedLambda(15)

    val emptyHandler = EmptyHandler()
    val timeSource = TimeSource(1)
    val noopLogger = NoopLogger()

    /**
     * Runs [BackgroundJob] on [repository] with [InputType.Default] and converts the value
     * it accumulated.
     */
    suspend fun measureDuration(
        repository: InputRepository,
        target: Long,
    ): MeasuredValue {
        val ref = ValueRef()
        // The accumulated value is read from ref after execute returns.
        val job = BackgroundJob(repository, target, ref, null, 3)

        repository.execute(InputType.Default, job)
        val raw = repository.toRawValue(ref.value)

        return MeasuredValue(raw)
    }

    fun createSession(
        source: SessionSource,
        producer: Producer,
        firstFlag: Boolean,
        secondFlag: Boolean,
    ): SessionElement = Session(source, producer, firstFlag, secondFlag)
}
