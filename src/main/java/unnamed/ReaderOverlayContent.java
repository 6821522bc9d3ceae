package unnamed;

/**
 * The layer the page content puts over the page: a tap in its menu region (PageGesture's
 * menuRegion, the middle of the top band) opens the reader panel, and the overlay then stays open
 * until it is closed; the layer itself draws nothing.
 */
public final class ReaderOverlayContent implements BiMapper {
    public final boolean showChrome;
    public final ObservableState overlayRequested;
    public final ObservableState overlayOpen;
    public final Mapper onSettingsChange;
    public final ReaderSettings settings;
    public final ObservableState snapshotState;
    public final LongState revision;
    public final ObservableState progressState;
    public final Computation onExit;

    public ReaderOverlayContent(boolean showChrome, ObservableState overlayRequested, ObservableState overlayOpen, Mapper onSettingsChange, ReaderSettings settings,
            ObservableState snapshotState, LongState revision, ObservableState progressState, Computation onExit) {
        this.showChrome = showChrome;
        this.overlayRequested = overlayRequested;
        this.overlayOpen = overlayOpen;
        this.onSettingsChange = onSettingsChange;
        this.settings = settings;
        this.snapshotState = snapshotState;
        this.revision = revision;
        this.progressState = progressState;
        this.onExit = onExit;
    }

    @Override
    public Object apply(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
        Object remembered = composer.rememberedValue();
        MutableState size;
        if (remembered instanceof MutableState) {
            size = (MutableState) remembered;
        } else {
            size = ContinuationsKt.mutableStateOf(null);
            composer.updateRememberedValue(size);
        }
        Mapper onPlaced = bounds -> {
            Rect2 rect = (Rect2) bounds;
            size.setValue(new androidx.compose.ui.geometry.Rect(0.0F, 0.0F, rect.right - rect.left, rect.bottom - rect.top));
            return kotlin.Unit.INSTANCE;
        };
        Computation open = () -> {
            overlayRequested.setValue(Boolean.FALSE);
            overlayOpen.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        Builders.box(Equality.onPositioned(Lookup.fillMaxSize(EmptyModifier.INSTANCE), onPlaced), composer, () -> {
            androidx.compose.ui.geometry.Rect area = (androidx.compose.ui.geometry.Rect) size.getValue();
            if (area != null) {
                androidx.compose.ui.geometry.Rect menu = PageGestureKt.menuRegion(area.getWidth(), area.getHeight());
                Modifier2 region = Lookup.padding(EmptyModifier.INSTANCE, density.toDp(menu.getLeft()), density.toDp(menu.getTop()), 0.0F, 0.0F, 0);
                Builders.box(ModifierExt.clickable(Lookup.size(region, density.toDp(menu.getWidth()), density.toDp(menu.getHeight())), true, null, null, open, 0), composer, () -> {
                });
            }
        });
        return kotlin.Unit.INSTANCE;
    }
}
