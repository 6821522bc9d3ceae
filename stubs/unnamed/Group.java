// Stand-in for Compose's InfiniteTransition and its animations: a frame ticker that passes each frame to the children effects attach.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Group implements FrameTicker {
    public final List<Group> children = new ArrayList<>();
    // Set when an animation's values change, so the transition refreshes its children.
    public final MutableState needsUpdate = ContinuationsKt.mutableStateOf(Boolean.FALSE);

    @Override
    public void onFrame(long frameTimeNanos) {
        for (int i = 0; i < children.size(); i++) {
            // Children get the raw frame time here, while InfiniteTransition hands its animations
            // the play time since its first frame.
            children.get(i).onFrame(frameTimeNanos);
        }
    }
}
