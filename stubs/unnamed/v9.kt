// Stand-in for Compose's Animatable under its obfuscated name: e snaps to a value, d reads it, c animates to a target.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector

class v9<T, V : AnimationVector>(val animatable: Animatable<T, V>) {
    suspend fun e(value: T) {
        animatable.snapTo(value)
    }

    fun d(): T = animatable.value

    suspend fun c(target: T, spec: AnimationSpec<T>) {
        animatable.animateTo(target, spec)
    }

    /** e for callers that pass the continuation themselves: COROUTINE_SUSPENDED or Unit. */
    fun e(continuation: kotlin.coroutines.Continuation<Any?>, value: Any?): Any? =
        @Suppress("UNCHECKED_CAST")
        (suspend { e(value as T) } as (kotlin.coroutines.Continuation<Any?>) -> Any?).invoke(continuation)
}
