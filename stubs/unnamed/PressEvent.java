// Stand-in for Compose's PressInteraction.Press: a press that started at pressPosition (a packed Offset).
package unnamed;

public final class PressEvent implements Interaction {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
