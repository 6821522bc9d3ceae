/*
 * Runs a start-up import as a resumable state machine. It prepares the repository on the IO
 * dispatcher and reads whether the sample book was already imported. If it was not, it imports the
 * bundled asset and records its path and a preference in settings. It then reads the last book
 * path and, when one is stored, runs the view model's permission check on it. The stage field
 * holds the step to resume at after any suspended call, fallbackStore, pendingValue and savedIndex
 * carry what a resumed step needs, and the stateHolder10 flag ends false whatever the outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Takes no input besides its continuation; store supplies the repository, settings and flag that
 * every step works on.
 */
internal class BookImportSuspendLambda(
    @JvmField val store: LibraryImportViewModel,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(1, completion), (Continuation<Unit>) -> Any? {
    /**
     * View model read back only when resuming at stage 7; step 6 sets it to n just before the
     * permission check, and the other steps clear it.
     */
    @JvmField
    var fallbackStore: LibraryImportViewModel? = null
    /**
     * Holds the book path while the permission check is pending, then the caught exception while
     * its failure write is pending at stage 8.
     */
    @JvmField
    var pendingValue: Serializable? = null
    /**
     * Index carried across a suspension into reportFailure; both call sites pass 0.
     */
    @JvmField
    var savedIndex = 0
    /**
     * Step to resume at: 0 before the first run, 1 to 8 after a suspending call; any other value
     * makes invokeSuspend throw.
     */
    @JvmField
    var stage = 0

    /**
     * Each invocation builds a fresh instance with the given completion and starts it at stage 0,
     * so this instance's fields are not reused.
     */
    override fun invoke(completion: Continuation<Unit>): Any? =
        BookImportSuspendLambda(store, completion as Continuation<Any?>).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val n = store
        val events = n.stateHolder10
        val repository = n.repository
        val settings = n.settings
        var step = stage
        when (step) {
            // Only a fresh start checks the incoming result here; resumed stages check it inside
            // the try below, so their failures still reach the flag reset.
            0 -> result.getOrThrow()
            in 1..8 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Records the failure in the settings, then rethrows it unless that write suspends.
        fun reportFailure(owner: LibraryImportViewModel?, path: String?, error: Exception, index: Int): Any? {
            // The !! throws if owner is null; on the stage 7 path owner comes from fallbackStore,
            // which step 6 set to n.
            val c1 = owner!!.settings
            // Stage 8 and the error are stored before the write, so a suspended write resumes into
            // the branch that rethrows this same error.
            fallbackStore = null
            pendingValue = error
            savedIndex = index
            stage = 8
            val o2 = suspend { c1.updateData(BookPathSuspendLambda(path, null, 0)) }.startCoroutineUninterceptedOrReturn(this)
            if (o2 === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            // Reached only when the write finished without suspending; the throw passes through
            // the outer catch, which clears the flag.
            throw error
        }

        try {
            var value: Any? = null
            when (step) {
                // Stages 1, 2, 4, 5 and 6 resume with the raw result of their call, which the
                // matching step in the loop below then uses.
                1, 2, 4, 5, 6 -> value = result.getOrThrow()
                // The import step resumes with a LoadResult (the book id), and its wrapped value is
                // the path that stage 3 saves.
                3 -> value = (result.getOrThrow() as LoadResult).value
                // Permission check resumed: its value is ignored, and a failure is recorded using
                // the owner and path saved before it suspended.
                7 -> {
                    val index = savedIndex
                    val path = pendingValue as String?
                    val owner = fallbackStore
                    try {
                        result.getOrThrow()
                    } catch (e: Exception) {
                        return reportFailure(owner, path, e, index)
                    }
                }
                8 -> {
                    val failure = pendingValue as Exception
                    // If the settings write itself failed, getOrThrow throws that exception
                    // instead of the saved one.
                    result.getOrThrow()
                    throw failure
                }
            }
            // Each step either sets stage and returns COROUTINE_SUSPENDED, or advances step; the
            // loop ends once step reaches 7.
            while (step < 7) {
                when (step) {
                    0 -> {
                        stage = 1
                        // Library suspend functions are started with this lambda as their continuation.
                        val o2 = suspend {
                            // The setup task's result is discarded; only its completion matters
                            // before settings are read.
                            withContext(Dispatchers.IO, RepositorySetupTask(repository, null) as suspend CoroutineScope.() -> Any?)
                        }.startCoroutineUninterceptedOrReturn(this)
                        if (o2 === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 1
                    }
                    1 -> {
                        stage = 2
                        value = suspend {
                            (settings.sampleImported as Flow<Boolean>).first()
                        }.startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 2
                    }
                    2 -> {
                        // Sample already imported: skip the import and both settings writes and go
                        // straight to reading the last path.
                        if (value as Boolean) {
                            step = 5
                        } else {
                            stage = 3
                            // stage is set to 3 before the call, so a resume lands in the step
                            // that unwraps the LoadResult.
                            val o2 = suspend {
                                repository.importAsset("stage4_reading_sample.fb2", BackgroundTask(15, n))
                            }.startCoroutineUninterceptedOrReturn(this)
                            if (o2 === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // Same unwrap as the stage 3 resume, for an import that finished
                            // without suspending.
                            value = (o2 as LoadResult).value
                            step = 3
                        }
                    }
                    3 -> {
                        val s = value as String
                        // fallbackStore is only read when resuming at stage 7, so it is kept null
                        // across this and the next two calls.
                        fallbackStore = null
                        stage = 4
                        val o2 = suspend {
                            // Saves the imported asset's path; the failure path uses the same
                            // lambda class with 0 as its last argument instead of 1.
                            settings.updateData(BookPathSuspendLambda(s, null, 1))
                        }.startCoroutineUninterceptedOrReturn(this)
                        if (o2 === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 4
                    }
                    4 -> {
                        fallbackStore = null
                        stage = 5
                        val o2 = suspend { settings.updateData(PreferenceSuspendLambda(2, null, 1)) }.startCoroutineUninterceptedOrReturn(this)
                        if (o2 === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 5
                    }
                    5 -> {
                        fallbackStore = null
                        stage = 6
                        // Reached after the two writes, or directly from step 2 when the sample
                        // was already imported.
                        value = suspend {
                            (settings.lastBookPath as Flow<String?>).first()
                        }.startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        step = 6
                    }
                    6 -> {
                        // A null path means there is nothing to check, so step becomes 7 and the
                        // loop ends.
                        val bookPath = value as String?
                        step = 7
                        if (bookPath != null) {
                            try {
                                // Validates the stored path before opening it
                                LoadResult(bookPath)
                                // Saved before the call because a suspended check resumes at stage
                                // 7, which reads owner, path and index back from these fields.
                                fallbackStore = n
                                pendingValue = bookPath
                                savedIndex = 0
                                stage = 7
                                val o2 = suspend {
                                    n.checkPermission(bookPath) { true }
                                }.startCoroutineUninterceptedOrReturn(this)
                                if (o2 === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } catch (e: Exception) {
                                // Catches a failure from the LoadResult check or from a permission
                                // check that fails without suspending.
                                return reportFailure(n, bookPath, e, 0)
                            }
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            // events (the start-up flag) is reset to false on both success and failure, so it never
            // stays true after this coroutine ends.
            events.value = false
            throw t
        }
        // Reached after stage 7 completes, after step 6 finds a null path, or after a permission
        // check that did not suspend.
        events.value = false
        return Unit
    }
}
