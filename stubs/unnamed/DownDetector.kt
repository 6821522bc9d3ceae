// Stand-in for Compose foundation's awaitFirstDown(requireUnconsumed = false) over a Pipeline: the next
// down, consumed or not (a drag after long press starts from it).
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown

object DownDetector {
    suspend fun awaitDown(pipeline: Pipeline): Candidate =
        Pipeline.candidate(pipeline.within { awaitFirstDown(requireUnconsumed = false) })
}
