/*
 * Gives a FetchSuspendLambda one entry point, source, leading to both the remote and the stored
 * side. A caller must compare each returned value with the suspension marker before using it,
 * because a suspended result arrives later through the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * What a FetchSuspendLambda runs against: its source fetches from the remote side (primary) or
 * loads what is stored (secondary). Both are suspend calls in compiled form: they take the
 * caller's continuation and may return the suspension marker.
 */
interface FetchRepository {
    val source: Source

    interface Source {
        val primary: Remote
        val secondary: Local
    }

    interface Remote {
        fun fetch(continuation: Continuation<Any?>): Any?
    }

    interface Local {
        fun load(continuation: Continuation<Any?>): Any?
    }
}
