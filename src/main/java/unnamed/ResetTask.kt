/*
 * Runs one preferences update: when STORED_VALUE is absent the same prefs are returned, otherwise
 * a new PreferenceSnapshot without that key.
 */
package unnamed

import kotlin.coroutines.Continuation

/** Forgets the book to reopen on start, once the reader has been closed. */
class ResetTask(
    val viewModel: LibraryImportViewModel,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.settings.updateData { prefs ->
            if (prefs.get(PreferenceKeys.STORED_VALUE) == null) prefs
            else PreferenceSnapshot(prefs.values - PreferenceKeys.STORED_VALUE)
        }
    }
}
