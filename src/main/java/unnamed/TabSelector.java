/*
 * Sets an observable tab selection and turns a visibility flag on, with the tab chosen by a
 * variant fixed at construction. Variants 0 and 2 select BOOKMARKS, 1 selects SETTINGS, and any
 * other value selects PROGRESS.
 */
package unnamed;

import kotlin.Unit;

public final class TabSelector implements Computation {
    public final int variant;
    public final ObservableState tabState;
    public final ObservableState visibleState;

    public TabSelector(ObservableState observableState, ObservableState observableState2, int i) {
        this.variant = i;
        this.tabState = observableState;
        this.visibleState = observableState2;
    }

    @Override // unnamed.Computation
    public final Object compute() {
        // Every branch sets the tab before the visibility flag and returns Unit, so callers get
        // nothing beyond the side effects.
        switch (this.variant) {
            case 0:
                this.tabState.setValue(InsertScreen.BOOKMARKS);
                this.visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.tabState.setValue(InsertScreen.SETTINGS);
                this.visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.tabState.setValue(InsertScreen.BOOKMARKS);
                this.visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.tabState.setValue(InsertScreen.PROGRESS);
                this.visibleState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
