/*
 * Returns a new preference snapshot built from the given one's values, with the stored key removed
 * or set.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Edits the id of the book to reopen on start: kind 0 forgets path when it is the stored one (that
 * book failed to open), kind 1 stores path.
 */
class BookPathSuspendLambda(
    val path: String?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (PreferenceSnapshot) -> PreferenceSnapshot {

    override suspend fun invoke(prefs: PreferenceSnapshot): PreferenceSnapshot = when (kind) {
        // Kind 0 with a null path, or with a stored value that differs, returns prefs unchanged.
        // Any kind other than 0 stores, and there a null path fails with NullPointerException.
        0 -> if (path != null && prefs.get(PreferenceKeys.STORED_VALUE) == path) {
            PreferenceSnapshot(prefs.values - PreferenceKeys.STORED_VALUE)
        } else {
            prefs
        }
        else -> PreferenceSnapshot(prefs.values + (PreferenceKeys.STORED_VALUE to path!!))
    }
}
