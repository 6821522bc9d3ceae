// Stand-in for kotlinx.coroutines.CoroutineScope as the scoped flow collector names the scope it launches in.
package unnamed

typealias TaskScope = kotlinx.coroutines.CoroutineScope
