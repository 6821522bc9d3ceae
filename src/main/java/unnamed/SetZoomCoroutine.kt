/*
 * Holds one of two suspend bodies, picked by the constructor used: animating a holder's animatable
 * to a zoom value with a given spec, or stepping a frame ticker on every frame while its scope
 * stays active.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SetZoomCoroutine private constructor(
    private val variant: Int,
    private val holder: SessionOwner?,
    private val zoom: Float,
    private val pending: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(
        holder: SessionOwner,
        zoom: Float,
        spec: AnimationSpec<Float>,
        continuation: Continuation<*>?
    ) : this(0, holder, zoom, spec)

    constructor(
        ticker: FrameTicker,
        continuation: Continuation<*>?
    ) : this(1, null, 0f, ticker)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> invokeZoomIntent()
            else -> invokeFontChange(scope)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeZoomIntent() {
        val animatable = holder!!.animatable as Animatable<Float, AnimationVector1D>
        // animateTo suspends until the target is reached, or until it is cancelled, for example
        // when a newer animation starts on the same Animatable.
        animatable.animateTo(zoom, pending as AnimationSpec<Float>)
    }

    private suspend fun invokeFontChange(scope: CoroutineScope) {
        // The scale is computed once before the loop and passed unchanged to every frame step.
        val scale = frameDurationScale(scope.coroutineContext)
        // Drives the ticker once per frame until the scope is cancelled
        while (scope.isActive) {
            withFrameNanos(TickerFrameStep(pending as FrameTicker, scale))
        }
    }
}
