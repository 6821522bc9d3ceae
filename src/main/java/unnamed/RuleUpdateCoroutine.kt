/*
 * Writes one rule name and value to the repository's database while holding its mutex, and runs
 * the update on the database's own context.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class RuleUpdateCoroutine(val resources: BookRepository, val name: String, val value: String) {
    suspend fun invoke() {
        resources.mutex.withLock {
            val database = resources.database
            withContext(database.context) {
                database.updateRule(this@RuleUpdateCoroutine.name, value)
            }
        }
    }
}
