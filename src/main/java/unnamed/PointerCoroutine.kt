package unnamed

internal class PointerCoroutine(val resources: InputContext, val x: Float, val y: Float) {
    suspend operator fun invoke() {
        // x in the high 32 bits, y in the low 32 bits
        val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        FlowTimingUtils.measureDuration(resources.repository, packed)
    }
}
