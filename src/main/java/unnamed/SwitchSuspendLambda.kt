/*
 * Forwards each upstream value to two, using the branch that switch0 fixes at construction. Codes
 * 0 to 3 read preference snapshots, 4 unwraps a result state, 5 drops nulls and 6 passes booleans.
 * Any other code turns a bookmark list into book entries. Each branch casts value unchecked, so a
 * value of the wrong type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream value according to switch0 and forwards the result to two.
class SwitchSuspendLambda(
    val two: FlowCollector<Any?>,
    val switch0: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Codes below 0 or above 6 fall through to the bookmark branch.
        when (switch0) {
            0 -> {
                val preferences = value as PreferenceSnapshot
                // The stored value is emitted as is, with no default, unlike branches 1 and 2.
                two.emit(preferences.get(PreferenceKeys.STORED_VALUE))
            }

            1 -> {
                val preferences = value as PreferenceSnapshot
                // A missing toggle is emitted as false, and a stored value that is not a Boolean
                // fails the cast.
                two.emit(preferences.get(PreferenceKeys.PRIMARY_TOGGLE) as Boolean? ?: false)
            }

            2 -> {
                val preferences = value as PreferenceSnapshot
                two.emit(preferences.get(PreferenceKeys.SECONDARY_TOGGLE) as Boolean? ?: false)
            }

            3 -> {
                val preferences = value as PreferenceSnapshot
                // Stored font sizes outside 12..32 (or not finite) fall back to 18.
                val fontSize = (preferences.get(PreferenceKeys.FONT_SIZE) as Float?)?.takeIf {
                    // The bounds are inclusive, so 12f and 32f are kept, while 40f becomes 18f.
                    it.isFinite() && it >= 12.0f && it <= 32.0f
                } ?: 18.0f

                // The theme is matched by enum name, and an unknown or missing name gives LIGHT.
                val themeMode = ReaderTheme.entries.find {
                    it.name == preferences.get(PreferenceKeys.THEME)
                } ?: ReaderTheme.LIGHT
                two.emit(ReaderSettings(fontSize, themeMode))
            }

            4 -> {
                val outcome = value as ResultState
                // Only a SuccessOutcome reaches the collector. A failure rethrows its cause, and
                // the absent, cancelled and corrupted states raise IllegalStateException.
                when (outcome) {
                    is FailedResult -> throw outcome.cause
                    is SuccessOutcome<*> -> two.emit(outcome.readFrom)
                    else -> if (outcome is AbsentOutcome || outcome is CancelledOutcome
                        || outcome is CorruptedOutcome
                    ) {
                        error(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    } else {
                        // This is reached only for a ResultState subtype that none of the checks
                        // above name.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            5 -> {
                // Null values are skipped, not emitted.
                if (value != null) {
                    two.emit(value)
                }
            }

            6 -> {
                two.emit(value as Boolean)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val entities = value as List<Bookmark>
                // Each Bookmark becomes one BookEntry in the same order, and an empty list emits
                // an empty list.
                val entries = entities.map { entity ->
                    BookEntry(
                        entity.id,
                        LoadResult(entity.bookId),
                        BookLocation(entity.charOffset, entity.globalOffset, entity.blockId),
                        entity.createdAt,
                        entity.snippet,
                    )
                }
                two.emit(entries)
            }
        }
    }
}
