/*
 * Dispatches a restart on caseId, so one class can restart several composable groups, keeping the
 * changed flags and the two arguments captured when the group ran.
 */
package unnamed;

/**
 * The restart block of a composable group: re-runs the group's function with its arguments when
 * the group recomposes. caseId picks the function (11: LayoutUtilsKt.renderDisplayItem).
 */
public final class RestartBlock implements Callback2 {
    public final int changed;
    public final int caseId;
    public final Object first;
    public final Object second;

    public RestartBlock(int changed, int caseId, Object first, Object second) {
        this.changed = changed;
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Any caseId other than 11 throws IllegalStateException naming the id, so a new case needs
        // its own branch here.
        switch (caseId) {
            case 11:
                // Bit 0 forces the group to run again rather than skip.
                LayoutUtilsKt.renderDisplayItem((Modifier2) first, (ComposableBlock) second, (SlotComposer) composer, changed | 1);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown restart block " + caseId);
        }
    }
}
