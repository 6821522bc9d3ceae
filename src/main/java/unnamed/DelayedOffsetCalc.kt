/*
 * Produces an Offset for a value. When enabled, it casts source to InputRepository, reads an
 * offset for value unless the repository is closed, and combines it with value; when disabled it
 * returns Offset(0).
 */
package unnamed

class DelayedOffsetCalc {
    val source: Any
    var enabled: Boolean

    constructor(source: String, enabled: Boolean) {
        this.enabled = enabled
        this.source = source
    }

    constructor(source: InputRepository, enabled: Boolean) {
        this.source = source
        this.enabled = enabled
    }

    suspend fun computeOffset(
        consumed: Long,
        value: Long
    ): Offset {
        var result = 0L

        if (enabled) {
            val inputRepository = source as InputRepository

            if (!inputRepository.closed) {
                val offsetObj = inputRepository.readOffset(value)
                result = offsetObj.packed
            }
            // This runs even when the repository is closed, and then combine receives 0 as the
            // read offset.
            result = Offset.combine(value, result)
        }

        return Offset(result)
    }
}
