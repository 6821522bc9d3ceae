/*
 * Packs four suspend jobs into one single-argument suspend lambda, chosen by caseIndex, with
 * owner, first and second cast to different types per case. Case 0 builds text on
 * Dispatchers.Default from a reading state and a location, then passes it to the repository's
 * importBook. Case 1 runs RepositoryBookTask on Dispatchers.IO, and case 2 calls removeBook. The
 * last case runs a scroll on a ScrollableState with a given priority and block. In every case
 * label marks which suspending call a resume belongs to, and invoke starts a fresh instance rather
 * than reusing this one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * owner, first and second are untyped so one class can carry all four cases; invoke's casts fix
 * their types per case.
 */
internal class RemoteFetchSuspendLambda(
    @JvmField val owner: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseIndex: Int
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), (Continuation<Unit>) -> Any? {
    /**
     * 0 before start and 1 after the first call; 2 is used only in case 0, after importBook has
     * been started.
     */
    @JvmField
    var label = 0

    /**
     * The casts run here, so a mismatched argument throws ClassCastException before any work
     * starts; any caseIndex other than 0, 1 or 2 is treated as 3.
     */
    override fun invoke(completion: Continuation<Unit>): Any? {
        val continuation = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> RemoteFetchSuspendLambda(
                owner as LibraryImportViewModel, first as ReadPhaseState, second as BookLocation, continuation, 0
            ).invokeSuspend(Result.success(Unit))
            1 -> RemoteFetchSuspendLambda(
                owner as LibraryImportViewModel, first as String, second as String, continuation, 1
            ).invokeSuspend(Result.success(Unit))
            2 -> RemoteFetchSuspendLambda(
                owner as BookRepository, first as String, second as String, continuation, 2
            ).invokeSuspend(Result.success(Unit))
            else -> RemoteFetchSuspendLambda(
                owner as ScrollableState, first as MutatePriority, second as Function2<*, *, *>, continuation, 3
            ).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                val position = second as BookLocation
                val selection = first as ReadPhaseState
                val k = label
                val text: Any?
                if (k != 0) {
                    if (k != 1) {
                        // label 2 means importBook was already started, so only its failure is
                        // checked.
                        if (k == 2) {
                            result.getOrThrow()
                            return Unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // label 1 resumes with the text computed on Dispatchers.Default, then
                    // continues to the insert below.
                    text = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    label = 1
                    // Library suspend functions are started with this lambda as their continuation.
                    text = suspend {
                        withContext(Dispatchers.Default, BookTextTask(selection, position, null, 5) as suspend CoroutineScope.() -> Any?)
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (text === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val s = text as String
                val repo = (owner as LibraryImportViewModel).repository
                // The entry is keyed by the id of the book in the reading session.
                val path = selection.session.book.id
                // label 2 is set before the bookmark insert (importBook) so that, if it suspends, the
                // resume only checks the result.
                label = 2
                // A call that finishes without suspending ends the job at once, and the value
                // importBook returned is discarded.
                if (suspend { repo.importBook(path, position, s) }.startCoroutineUninterceptedOrReturn(this) !== COROUTINE_SUSPENDED) {
                    return Unit
                }
                return COROUTINE_SUSPENDED
            }
            1 -> {
                val k = label
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repo = (owner as LibraryImportViewModel).repository
                    val s = first as String
                    val s1 = second as String
                    label = 1
                    val o1 = suspend {
                        // The task's result is discarded; case 1 returns Unit whether the task
                        // finished now or on resume.
                        withContext(Dispatchers.IO, RepositoryBookTask(repo, s, s1, null) as suspend CoroutineScope.() -> Any?)
                    }.startCoroutineUninterceptedOrReturn(this)
                    if (o1 === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                val k = label
                if (k != 0) {
                    if (k != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Here owner is the repository itself, not a view model as in cases 0 and 1.
                    val repo = owner as BookRepository
                    val s = first as String
                    val s1 = second as String
                    label = 1
                    if (suspend { repo.removeBook(s, s1) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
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
                    // Unlike the other cases, case 3 returns the value that scroll produced instead
                    // of Unit.
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val timeline = owner as ScrollableState
                val key = first as MutatePriority
                // invoke checked only that this is a Function2; the cast below to a ScrollScope
                // receiver lambda adds no further check.
                val callback = second as Function2<*, *, *>
                label = 1
                @Suppress("UNCHECKED_CAST")
                val block = callback as suspend ScrollScope.() -> Unit
                // Returns the start result directly: COROUTINE_SUSPENDED, or scroll's own value if
                // it finished at once, matching what the label 1 resume returns.
                return suspend { timeline.scroll(key, block) }.startCoroutineUninterceptedOrReturn(this)
            }
        }
    }
}
