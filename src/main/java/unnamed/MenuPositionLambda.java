/*
 * Composable body of the insert menu's position section. It draws the progress bar for the current
 * place in positions, then the progress section. The section's click runs a remembered
 * OpenInsertScreen aimed at PROGRESS that carries screen, input and positions.
 */
package unnamed;

/**
 * The insert menu's position section: the reading place (marked when it is bookmarked) and the
 * progress card, whose click opens the position screen.
 */
public final class MenuPositionLambda implements BiMapper {
    public final PositionSource positions;
    public final boolean bookmarked;
    public final boolean compact;
    public final ObservableState screen;
    public final ObservableState input;

    public MenuPositionLambda(PositionSource positions, boolean bookmarked, boolean compact, ObservableState screen, ObservableState input) {
        this.positions = positions;
        this.bookmarked = bookmarked;
        this.compact = compact;
        this.screen = screen;
        this.input = input;
    }

    @Override
    public Object apply(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ReadingPosition place = positions.currentPosition;
            ReaderComposables.progressBar(place, bookmarked, compact, false, composer, 0, 0);
            // The non-short-circuit | runs both changed checks every time, so each keeps its own
            // slot; the action is rebuilt when screen or the positions instance changes.
            boolean inputsChanged = composer.changed(screen) | composer.changedInstance(positions);
            Object openProgress = composer.rememberedValue();
            // On first composition the slot holds EMPTY, so the action is built at least once.
            if (inputsChanged || openProgress == Composers.EMPTY) {
                openProgress = new OpenInsertScreen(screen, input, positions, InsertScreen.PROGRESS);
                composer.updateRememberedValue(openProgress);
            }
            SnapshotUtils.ProgressSection(place.progress, compact, (sa0) openProgress, (yb0) composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
