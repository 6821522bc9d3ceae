// Stand-in names the state-flow code uses for kotlinx's CoroutineContext and BufferOverflow: the
// app's flattened context and overflow policy.
package unnamed

typealias CoroutineContext = AppScope

typealias BufferOverflow = OverflowPolicy
