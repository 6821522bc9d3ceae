// Stand-in for Compose's PointerEventPass as the flattened gesture loops name it: the pass
// (Initial, Main, Final) an event is awaited in.
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

typealias Stage = PointerEventPass
