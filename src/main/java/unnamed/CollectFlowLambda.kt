/*
 * Calls two.runGuarded with three and a new LazyStartGuard built from one, two, four and three,
 * and returns its result.
 */
package unnamed

class CollectFlowLambda(
    val one: Mapper,
    val two: DataStoreProvider,
    val three: Boolean,
    val four: Boolean,
) {

    suspend fun invoke(scope: CoroutineReceiver): Any? {
        return two.runGuarded(three, LazyStartGuard(one, two, four, three))
    }
}
