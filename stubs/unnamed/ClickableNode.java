// Stand-in for Compose foundation's AbstractClickableNode as its focus callback sees it: the interaction source,
// the presses started by keys (by key code) and by the pointer.
package unnamed;

import androidx.collection.MutableLongObjectMap;

public final class ClickableNode extends ModifierNodeBase {
    public InteractionTracker interactionSource;
    public final MutableLongObjectMap<PressEvent> keyPressInteractions = new MutableLongObjectMap<>();
    public PressEvent pressInteraction;

    public ClickableNode(InteractionTracker interactionSource) {
        this.interactionSource = interactionSource;
    }

    /** A focused clickable needs an interaction source to report its presses to; one is made when none was given. */
    public void onFocusGained() {
        if (interactionSource == null) {
            interactionSource = new InteractionTracker();
        }
    }
}
