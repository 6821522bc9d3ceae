/*
 * Holds shared values and two helpers: measureDuration runs a scroll job on the repository with
 * the default input type, then converts whatever ref holds afterwards into an Offset;
 * createSession only wraps its four arguments in a Session.
 */
package unnamed

object FlowTimingUtils {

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
    ): Offset {
        val ref = ValueRef()
        val job = SemanticsScrollJob(repository, target, ref, null, 3)

        repository.execute(InputType.Default, job)
        val raw = repository.toRawValue(ref.value)

        return Offset(raw)
    }

    fun createSession(
        source: SessionSource,
        producer: Producer,
        firstFlag: Boolean,
        secondFlag: Boolean,
    ): SessionElement = Session(source, producer, firstFlag, secondFlag)
}
