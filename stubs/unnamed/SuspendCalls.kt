// Stand-in for the calls a Kotlin state machine makes with an explicit continuation into real suspend
// functions: a pointerInput handler run on its node, and a StateFlow collected by the app's frames.
@file:JvmName("SuspendCalls")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow

fun PointerInputEventHandler.invoke(scope: PointerInputScope, completion: Continuation?): Any? {
    val handler = this
    val block: suspend PointerInputScope.() -> Unit = { with(handler) { invoke() } }
    return block.startCoroutineUninterceptedOrReturn(scope, KotlinFrame.of(completion))
}

val StateFlow<*>.upstream: Flow
    get() = StateFlowSource(this)
