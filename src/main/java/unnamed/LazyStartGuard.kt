/*
 * Runs a starter inside a TransactionBlock, or, when disabled, maps a DefaultStarter snapshot
 * through errorFactory instead.
 */
package unnamed

internal class LazyStartGuard(
    private val errorFactory: Mapper,
    private val manager: Host,
    private val enabled: Boolean,
    private val defer: Boolean,
) {
    suspend operator fun invoke(starter: Starter): Any? {
        if (!enabled) {
            val mapper = (starter as DefaultStarter).snapshot()
            return errorFactory.map(mapper)
        }

        val starterMode = if (defer) StartMode.DEFERRED else StartMode.IMMEDIATE
        // Immediate mode first awaits host readiness if the starter isn't ready.
        if (!defer) if (!starter.isReady()) manager.handle().ready.await()

        val replies = starter.run(starterMode, TransactionBlock(errorFactory))

        if (defer) return replies
        // Deferred runs have already returned, so only immediate runs can finish the handle here.
        if (!starter.isReady()) manager.handle().finish()
        return replies
    }
}
