// Stand-in for Compose's SuspendingPointerInputModifierNode: the pointer input scope its pointerInput handler runs in.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public abstract class PointerInputNode extends NodeBase implements PointerInputScope {
    public PointerInputEventHandler handler;

    public PointerInputNode(PointerInputEventHandler handler) {
        this.handler = handler;
    }
}
