// Stand-in for kotlinx's suspend FlowCollector.emit, so Kotlin code can emit into the app's FlowCollector.
@file:JvmName("FlowCollectorEmit")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun FlowCollector.emit(value: Any?) {
    suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
        emit(value, caller as? Continuation ?: ForeignContinuation(caller))
    }
}
