/*
 * compute copies source onto target whatever kind holds. copyTo replaces an existing target and
 * throws when the copy fails.
 */
package unnamed

import java.io.File

/** A blocking file job for the IO dispatcher; kind 11 copies source over target. */
class FileTask(
    val kind: Int,
    val source: File,
    val target: File,
) : Computation {

    override fun compute(): Any {
        source.copyTo(target, overwrite = true)
        return Unit
    }
}
