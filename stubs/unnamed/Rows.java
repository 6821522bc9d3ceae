// Stand-in for Compose's rowMeasurePolicy: the Row measure policy remembered for an arrangement and alignment.
package unnamed;

public final class Rows {
    private Rows() {
    }

    /** Remembered in the composition; a new policy only when the arrangement or alignment changes. */
    public static RowPolicy measurePolicy(ac horizontalArrangement, VerticalAlignment verticalAlignment, Composer composer,
            int changed) {
        // Compose returns one shared default policy for Start with Top without remembering it;
        // this stub always remembers.
        boolean inputsChanged = composer.changed(horizontalArrangement) | composer.changed(verticalAlignment);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || !(remembered instanceof RowPolicy)) {
            remembered = new RowPolicy(horizontalArrangement, verticalAlignment);
            composer.updateRememberedValue(remembered);
        }
        return (RowPolicy) remembered;
    }
}
