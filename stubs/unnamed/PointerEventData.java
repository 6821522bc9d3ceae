// Stand-in for Compose's PointerEvent as the pointer-icon node reads it: its changes (PointerChangeData) and its type
// (PointerEventType: 4 Enter, 5 Exit).
package unnamed;

import java.util.List;

public final class PointerEventData {
    public final List changes;
    public final int eventType;

    public PointerEventData(List changes, int eventType) {
        this.changes = changes;
        this.eventType = eventType;
    }
}
