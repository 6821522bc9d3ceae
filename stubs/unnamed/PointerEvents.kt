// Stand-in for Compose foundation's awaitFirstDown() over a Pipeline: the next down no one consumed.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown

object PointerEvents {
    suspend fun awaitDown(pipeline: Pipeline): Candidate = Pipeline.candidate(pipeline.within { awaitFirstDown() })
}
