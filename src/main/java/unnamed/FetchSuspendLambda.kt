/*
 * Runs one repository source call as a two-argument suspend lambda: caseIndex 0 calls
 * repository.source.primary.fetch, and any other value calls repository.source.secondary.load.
 * Each invocation goes through create, which builds a new instance with the same repository, and
 * then invokeSuspend, where label records whether the call has already been started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class FetchSuspendLambda(
    @JvmField val repository: FetchRepository,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * 0 before the call and 1 once it has been started; any other value on entry makes
     * invokeSuspend throw.
     */
    @JvmField
    var label = 0

    /**
     * The scope is handed to create, which ignores it, so it does not affect the call made.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? = when (caseIndex) {
        0 -> (create(scope, completion) as FetchSuspendLambda).invokeSuspend(Result.success(Unit))
        else -> (create(scope, completion) as FetchSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * Normalises caseIndex: 0 stays 0, and any other value becomes 1, which takes the same
     * secondary branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (caseIndex) {
        0 -> FetchSuspendLambda(repository, completion as Continuation<Any?>, 0)
        else -> FetchSuspendLambda(repository, completion as Continuation<Any?>, 1)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val k = label
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after the fetch suspended: only a failure is acted on, any result is
                    // dropped and Unit returned.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = repository.source
                    // label is set before the call so that a suspended fetch resumes into the
                    // branch above.
                    label = 1
                    if (source.primary.fetch(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                val k = label
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = repository.source
                    label = 1
                    // Same two-step shape as case 0, with secondary.load in place of
                    // primary.fetch.
                    if (source.secondary.load(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
