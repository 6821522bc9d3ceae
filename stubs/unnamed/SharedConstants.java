// Stand-in for Compose foundation's SelectionAdjustment constants as the text field's drag selection uses them.
package unnamed;

public final class SharedConstants {
    /** SelectionAdjustment.CharacterWithWordAccelerate: characters, widening to words as the drag speeds up. */
    public static final int SELECTION_ADJUSTMENT = 4;

    private SharedConstants() {
    }
}
