// Stand-in name for Compose's AnimationEndReason (BoundReached, Finished): the real enum is used.
package unnamed

typealias RunOutcome = androidx.compose.animation.core.AnimationEndReason
