// Stand-in name for Compose's AwaitPointerEventScope, the scope a pointer gesture's events are awaited in.
package unnamed

typealias EventScope = androidx.compose.ui.input.pointer.AwaitPointerEventScope
