/*
 * Composes the library screen inside a constraints scope. It sizes book cards from the width left
 * between the system bars and splits the books into rows. It then picks a lazy scrolling column or
 * a static column topped up with filler rows, depending on whether the content fits the height
 * between the bars. Drag state is shared through the controller and the dragPosition, dragTarget
 * and itemsById states, which feed the pointer-input handler, the launched effect and the floating
 * card drawn for a dragged book. A bottom footer holds the import status row, the version text,
 * the settings button and the import button with its dropdown menu. Each start call for a group or
 * node must stay paired, in order, with its end call.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dorvivex.listai.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Invoked with a constraints scope, a composer and an Integer of change flags. Every field is
 * captured at construction and only read during invoke.
 */
public final class LibraryListContent implements TriFunction {
    /**
     * Books in display order. invoke chunks them into rows of the computed column count and also
     * passes the whole list to the lazy grid content.
     */
    public final ArrayList books;
    /**
     * Its draggedBook() is read again at several points during one pass: for the effect key, user
     * scrolling, each row and the dragged overlay.
     */
    public final Controller controller;
    public final Wrapper listState;
    /**
     * Gates the pointer-input handler, user scrolling, each book row, the settings click and the
     * import menu toggle.
     */
    public final boolean enabled;
    public final Timer dragTimer;
    /**
     * Handed only to the pointer-input handler, and part of its change check.
     */
    public final ObservableState dragTarget;
    /**
     * Read as a Map keyed by a LoadResult wrapping a book id. invoke uses it to find the Item
     * drawn for the dragged book, and it is also handed to the gesture handler.
     */
    public final ObservableState itemsById;
    public final String selectedBookId;
    public final Mapper onBookClick;
    public final SuspendFunction onBookLongClick;
    public final String expandedBookId;
    public final Mapper onBookMenuDismiss;
    /**
     * Shared by the launched effect, the gesture handler and the offset lambda of the dragged
     * card.
     */
    public final ObservableState dragPosition;
    public final ObservableState dragStartPosition;
    public final Mapper onBookAction;
    /**
     * When true, the import status row appears and the floating import button is left out.
     */
    public final boolean importing;
    public final DrawStyle colors;
    public final Computation onCancelImport;
    public final Computation onSettingsClick;
    /**
     * A null or blank value means no version text is composed.
     */
    public final String version;
    public final String importDescription;
    /**
     * Holds a Boolean. The import button toggles it and the dropdown menu reads it to decide
     * whether it is expanded.
     */
    public final ObservableState importMenuExpanded;
    public final Computation onFirstImportOption;
    public final Computation onSecondImportOption;

    /**
     * Only stores the arguments; all composing happens in invoke.
     */
    public LibraryListContent(ArrayList books, Controller controller, Wrapper listState, boolean enabled, Timer dragTimer,
            ObservableState dragTarget, ObservableState itemsById, String selectedBookId, Mapper onBookClick,
            SuspendFunction onBookLongClick, String expandedBookId, Mapper onBookMenuDismiss,
            ObservableState dragPosition, ObservableState dragStartPosition, Mapper onBookAction, boolean importing,
            DrawStyle colors, Computation onCancelImport, Computation onSettingsClick, String version,
            String importDescription, ObservableState importMenuExpanded, Computation onFirstImportOption,
            Computation onSecondImportOption) {
        this.books = books;
        this.controller = controller;
        this.listState = listState;
        this.enabled = enabled;
        this.dragTimer = dragTimer;
        this.dragTarget = dragTarget;
        this.itemsById = itemsById;
        this.selectedBookId = selectedBookId;
        this.onBookClick = onBookClick;
        this.onBookLongClick = onBookLongClick;
        this.expandedBookId = expandedBookId;
        this.onBookMenuDismiss = onBookMenuDismiss;
        this.dragPosition = dragPosition;
        this.dragStartPosition = dragStartPosition;
        this.onBookAction = onBookAction;
        this.importing = importing;
        this.colors = colors;
        this.onCancelImport = onCancelImport;
        this.onSettingsClick = onSettingsClick;
        this.version = version;
        this.importDescription = importDescription;
        this.importMenuExpanded = importMenuExpanded;
        this.onFirstImportOption = onFirstImportOption;
        this.onSecondImportOption = onSecondImportOption;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        XorWorker fillMaxSize = Lookup.fillMaxSize;
        ComposableBlock bookCard = Lookup.bookCard;
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        VerticalAlignment centerVertically = Alignments.centerVertically;
        HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
        // When the caller left the scope bits unset, this records whether the constraints scope
        // changed: 4 for changed, 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the composer reports it may be skipped; otherwise skipToGroupEnd
        // keeps the earlier output.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            Density density = (Density) composer.consume(Key3.density);
            LayoutDir layoutDirection = (LayoutDir) composer.consume(Key3.layoutDirection);
            WeakHashMap insetsViews = InsetsHolder.viewMap;
            View view = (View) composer.consume(Key8.view);
            // The insets holder belongs to the current view. Its attach effect is remembered and
            // rebuilt only when the holder or the view instance changes.
            InsetsHolder insets = InsetsHolders.current(view);
            boolean insetsChanged = composer.changedInstance(insets) | composer.changedInstance(view);
            Object insetsEffect = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            if (insetsChanged || insetsEffect == empty) {
                insetsEffect = new InsetsAttachEffect(4, insets, view);
                composer.updateRememberedValue(insetsEffect);
            }
            Effects.disposableEffect(insets, (Mapper) insetsEffect, composer);
            WindowInsetsEntry systemBars = insets.systemBars;
            // Grid sizing: columns of at most 154dp, 24dp gaps and 40dp side space
            float availableWidth = scope.maxWidth() - density.toDp(systemBars.insets().left)
                    - density.toDp(systemBars.insets().right);
            // Worked example: 400dp left after the side insets keeps gridWidth at 400, gives
            // columns = (int)(400/164) = 2 and cellWidth = (400 - 40 - 24) / 2 = 168. That is
            // capped to 154, so itemHeight = 1.48 × 154 ≈ 227.9.
            DpValue width = new DpValue(availableWidth);
            DpValue minWidth = new DpValue(40.0F);
            // Flooring the width at 40dp, the total side space, keeps cellWidth at zero or more
            // when only one column fits.
            float gridWidth = (width.compareTo(minWidth) < 0 ? minWidth : width).value;
            // Dividing by 164dp and clamping to 1..6 gives one column below 328dp and six from
            // 984dp up.
            int columns = Ranges.coerceIn((int) (gridWidth / 164.0F), 1, 6);
            DpValue cellWidth = new DpValue((gridWidth - 40.0F - (columns - 1) * 24.0F) / columns);
            DpValue maxCellWidth = new DpValue(154.0F);
            // Cards never exceed 154dp wide. Extra width becomes space around the columns, and the
            // height always keeps the 1.48 ratio.
            float itemWidth = (cellWidth.compareTo(maxCellWidth) > 0 ? maxCellWidth : cellWidth).value;
            float itemHeight = 1.48F * itemWidth;
            if (columns <= 0 || columns <= 0) {
                ThrowHelper.throwIllegalArgument(GraphicsLayers.joinInt(columns, "size ", " must be greater than zero."));
                return null;
            }
            ArrayList books = this.books;
            int size = books.size();
            // Example: 5 books in 2 columns give 2 full rows plus 1 partial, so capacity 3 and
            // rows [0,1], [2,3], [4].
            int fullRows = size / columns;
            int partialRow = size % columns == 0 ? 0 : 1;
            ArrayList rows = new ArrayList<>(fullRows + partialRow);
            for (int start = 0; start >= 0 && start < size; start += columns) {
                // count is the smaller of columns and the books left, so only the last row can be
                // short.
                int count = size - start;
                if (columns <= count) {
                    count = columns;
                }
                ArrayList row = new ArrayList<>(count);
                for (int index = 0; index < count; index++) {
                    row.add(books.get(index + start));
                }
                rows.add(row);
            }
            float maxHeight = scope.maxHeight();
            int rowCount = rows.size();
            // An empty library still reserves one row plus 68dp of extra height. That is why
            // rowCount is raised to at least 1 below.
            int emptyRows = books.isEmpty() ? 1 : 0;
            float topInset = density.toDp(systemBars.insets().top);
            float bottomInset = density.toDp(systemBars.insets().bottom);
            if (rowCount < emptyRows) {
                rowCount = emptyRows;
            }
            // Each row adds 22, 8 and 20dp to the card height. The 32dp and 88dp added to
            // contentHeight match the top and bottom padding of the static column. Example: 3 rows
            // of 277.9dp give 833.8 + 32 + 88 = 953.8dp.
            float rowHeight = itemHeight + 22.0F + 8.0F + 20.0F;
            float contentHeight = rowCount * rowHeight + 32.0F + (emptyRows != 0 ? 68.0F : 0.0F) + 88.0F;
            // Negative insets count as zero, and the viewport is clamped to zero so a tiny
            // maxHeight cannot go negative.
            float viewportHeight = maxHeight - (topInset < 0.0F ? 0.0F : topInset)
                    - (bottomInset < 0.0F ? 0.0F : bottomInset);
            if (viewportHeight < 0.0F) {
                viewportHeight = 0.0F;
            }
            boolean scrollable;
            if (contentHeight > viewportHeight) {
                scrollable = true;
            } else {
                scrollable = false;
            }
            // Empty rows that fill the remaining height when the grid does not scroll
            int fillerRows;
            // Filler rows are counted only when the grid does not scroll. Example: a 1300dp
            // viewport, 953.8dp of content and 277.9dp rows give (int)(346.2 / 277.9) = 1 filler
            // row.
            if (scrollable || rowHeight <= 0.0F || (fillerRows = (int) ((viewportHeight - contentHeight) / rowHeight)) < 0) {
                fillerRows = 0;
            }
            // Bundles the row count, content height, scroll flag and filler count. It is passed to
            // the launched effect, the lazy grid content and the filler loop, and serves as a
            // change key for both remembered lambdas.
            GridLayoutInfo layoutInfo = new GridLayoutInfo(rowCount, contentHeight, scrollable, fillerRows);
            // The 64dp top edge, 88dp bottom edge and 8dp drag slop are converted to pixels with
            // the current density.
            float topScrollEdgePx = density.toPx(64.0F);
            float bottomScrollEdgePx = density.toPx(88.0F);
            float dragSlopPx = density.toPx(8.0F);
            Controller controller = this.controller;
            Book draggedBook = controller.draggedBook();
            String draggedId;
            if (draggedBook != null) {
                draggedId = draggedBook.id;
            } else {
                draggedId = null;
            }
            // The dragged book id is wrapped in a LoadResult, or null when nothing is dragged.
            // Together with scrollableKey it forms the keys of the launched effect below.
            LoadResult draggedKey = draggedId != null ? new LoadResult(draggedId) : null;
            Boolean scrollableKey = scrollable;
            // The effect lambda is rebuilt when the controller, layout info, edge sizes, list
            // state or density change. It is remembered separately from the keys passed to
            // launchedEffect.
            boolean scrollInputsChanged = composer.changedInstance(controller) | composer.changed(layoutInfo)
                    | composer.changedFloat(bottomScrollEdgePx) | composer.changedFloat(topScrollEdgePx);
            Wrapper listState = this.listState;
            boolean scrollEffectChanged = scrollInputsChanged | composer.changed(listState) | composer.changed(density);
            Object scrollEffect = composer.rememberedValue();
            ObservableState dragPosition = this.dragPosition;
            if (scrollEffectChanged || scrollEffect == empty) {
                scrollEffect = new AutoScrollEffect(controller, layoutInfo, bottomScrollEdgePx, topScrollEdgePx, listState,
                        density, dragPosition, null);
                composer.updateRememberedValue(scrollEffect);
            }
            Effects.launchedEffect(draggedKey, scrollableKey, (SuspendFunction) scrollEffect, composer);
            boolean enabled = this.enabled;
            Boolean enabledKey = enabled;
            // The gesture handler is rebuilt when enabled, the controller, the timer, the drag
            // target, the item map or the slop changes. pointerInput itself receives enabledKey as
            // its key.
            boolean gestureChanged = composer.changedBoolean(enabled) | composer.changedInstance(controller);
            Timer dragTimer = this.dragTimer;
            boolean gestureTimerChanged = gestureChanged | composer.changedInstance(dragTimer);
            ObservableState dragTarget = this.dragTarget;
            boolean gestureTargetChanged = gestureTimerChanged | composer.changed(dragTarget);
            ObservableState itemsById = this.itemsById;
            boolean gestureInputsChanged = gestureTargetChanged | composer.changed(itemsById)
                    | composer.changedFloat(dragSlopPx);
            Object gestureHandler = composer.rememberedValue();
            // Kept as a ReadableState so the dragged-card overlay at the end can read the current
            // item map.
            ReadableState itemsState = itemsById;
            if (gestureInputsChanged || gestureHandler == empty) {
                gestureHandler = new DragGestureHandler(enabled, controller, dragTimer, dragSlopPx, dragPosition, dragTarget,
                        itemsById, this.dragStartPosition);
                composer.updateRememberedValue(gestureHandler);
            }
            // Both the lazy and the static branch use this modifier, so drag gestures work whether
            // or not the grid scrolls.
            Modifier gridModifier = ModifierChains.chain(
                    PointerModifiers.pointerInput(fillMaxSize, enabledKey, (PointerInputEventHandler) gestureHandler),
                    ModifierChains.gridElement);
            String selectedBookId = this.selectedBookId;
            Mapper onBookClick = this.onBookClick;
            SuspendFunction onBookLongClick = this.onBookLongClick;
            String expandedBookId = this.expandedBookId;
            Mapper onBookMenuDismiss = this.onBookMenuDismiss;
            Mapper onBookAction = this.onBookAction;
            // These four locals are set in both branches so the footer and the overlay can read
            // them after the branch ends.
            Controller rowController;
            float rowItemWidth;
            float rowItemHeight;
            boolean settingsEnabled;
            if (scrollable) {
                composer.startReplaceGroup(-1802434564);
                // User scrolling is turned off while the controller reports a dragged book.
                boolean userScrollEnabled = enabled && controller.draggedBook() == null;
                PaddingSpec contentPadding = Lookup.paddingValues(88.0F, 5);
                // The lazy grid content is rebuilt when the layout, rows, sizes, book list,
                // enabled flag, selection, controller, the listed callbacks, the bookCard block or
                // the expanded id change.
                boolean gridChanged = composer.changed(layoutInfo) | composer.changedInstance(rows)
                        | composer.changedFloat(itemWidth) | composer.changedFloat(itemHeight)
                        | composer.changedInstance(books) | composer.changedBoolean(enabled);
                boolean gridContentChanged = composer.changed(selectedBookId != null ? new LoadResult(selectedBookId) : null)
                        | gridChanged | composer.changedInstance(controller) | composer.changed(onBookClick)
                        | composer.changed(onBookLongClick) | composer.changed(bookCard) | composer.changed(expandedBookId)
                        | composer.changed(onBookMenuDismiss);
                Object gridContent = composer.rememberedValue();
                settingsEnabled = enabled;
                rowItemHeight = itemHeight;
                rowController = controller;
                rowItemWidth = itemWidth;
                if (gridContentChanged || gridContent == empty) {
                    gridContent = new GridContent(layoutInfo, rows, itemWidth, itemHeight, books, enabled, selectedBookId,
                            controller, onBookClick, onBookLongClick, onBookAction, expandedBookId, onBookMenuDismiss);
                    composer.updateRememberedValue(gridContent);
                }
                // The lazy column receives the shared list state, which the launched effect also
                // holds, and the padding built just above.
                CommonKt.lazyColumn(gridModifier, listState, contentPadding, null, null, null, userScrollEnabled, null,
                        (Mapper) gridContent, composer, 384);
                composer.endGroup(false);
            } else {
                rowController = controller;
                composer.startReplaceGroup(-1801856321);
                // The 32dp and 88dp vertical padding mirror the amounts added into contentHeight,
                // so a non-scrolling grid takes the height it was measured at.
                Modifier columnModifier = Lookup.padding(gridModifier, 0.0F, 32.0F, 0.0F, 88.0F, 5);
                ColumnPolicy columnPolicy = ModifierCache.rememberAlignment(SnapshotUtils.COLUMN_ARRANGEMENT, centerHorizontally, (yb0) composer, 0);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeScope locals = composer.currentLocals();
                Modifier materialized = Closeables.materialize(composer, columnModifier);
                NodeFactory nodeFactory = NodeSetters.constructor;
                // On first insertion a new layout node is created from the factory. Otherwise the
                // existing node is reused, and its measure policy, locals, key hash and modifier
                // are set again.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
                Updaters.set(NodeSetters.setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                Updaters.set(NodeSetters.setCompositeHash, composer, keyHashValue);
                Updaters.apply(composer, NodeSetters.applyCompositeHash);
                Updaters.set(NodeSetters.setModifier, composer, materialized);
                composer.startReplaceGroup(-11820513);
                // Runs rowCount times, which is at least 1, so an empty library still composes row
                // 0, with booksEmpty true.
                for (int rowIndex = 0; rowIndex < rowCount; rowIndex++) {
                    boolean booksEmpty = books.isEmpty();
                    // The dragged id is read again per row so each row sees the controller's
                    // current drag.
                    Book currentDragged = rowController.draggedBook();
                    Closeables.bookRow(rowIndex, rows, itemWidth, itemHeight, booksEmpty, enabled, selectedBookId,
                            currentDragged != null ? currentDragged.id : null, onBookClick, onBookLongClick, onBookAction,
                            expandedBookId, onBookMenuDismiss, composer, 0);
                }
                rowItemWidth = itemWidth;
                composer.endGroup(false);
                composer.startReplaceGroup(-11809920);
                // Filler indexes continue after layoutInfo.rowCount, so the rows list holds no
                // books for them. They pass booksEmpty as false and different flags from real
                // rows.
                for (int fillerIndex = 0; fillerIndex < layoutInfo.fillerRows; fillerIndex++) {
                    int rowIndex = layoutInfo.rowCount + fillerIndex;
                    Book currentDragged = rowController.draggedBook();
                    Closeables.bookRow(rowIndex, rows, rowItemWidth, itemHeight, false, enabled, selectedBookId,
                            currentDragged != null ? currentDragged.id : null, onBookClick, onBookLongClick, onBookAction,
                            expandedBookId, onBookMenuDismiss, composer, 24576);
                }
                rowItemHeight = itemHeight;
                settingsEnabled = enabled;
                composer.endGroup(false);
                // This closes the filler group first, then the column node, then the static-branch
                // group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Footer with the import status, version, settings and import buttons
            BoxAlignment bottomCenter = Alignments.bottomCenter;
            // The footer is a full-width column aligned to the bottom center of the constraints
            // scope. It is composed after the grid in both branches.
            Modifier footerAlign = new NonDestructiveModifier(bottomCenter);
            XorWorker fillMaxWidth = Lookup.fillMaxWidth;
            Modifier footerBase = footerAlign.then(fillMaxWidth);
            WeakHashMap footerInsetsViews = InsetsHolder.viewMap;
            View footerView = (View) composer.consume(Key8.view);
            // The footer repeats the insets lookup and attach effect for its own window-insets
            // padding.
            InsetsHolder footerInsets = InsetsHolders.current(footerView);
            boolean footerInsetsChanged = composer.changedInstance(footerInsets) | composer.changedInstance(footerView);
            Object footerInsetsEffect = composer.rememberedValue();
            if (footerInsetsChanged || footerInsetsEffect == empty) {
                footerInsetsEffect = new InsetsAttachEffect(4, footerInsets, footerView);
                composer.updateRememberedValue(footerInsetsEffect);
            }
            Effects.disposableEffect(footerInsets, (Mapper) footerInsetsEffect, composer);
            WindowInsetsEntry footerBars = footerInsets.systemBars;
            // The footer is padded by the system-bar insets for the given sides, then by 24dp and
            // 20dp of symmetric padding.
            Modifier footerModifier = Lookup.paddingSymmetric(
                    Closeables.windowInsetsPadding(footerBase, new SidesInsets(footerBars, 0xf | 0x20)), 24.0F, 20.0F);
            // Footer children are stacked with 12dp between them and centered horizontally.
            ColumnPolicy footerPolicy = ModifierCache.rememberAlignment(
                    new SpacedArrangement(12.0F, new CoroutineChecks(0)), centerHorizontally, (yb0) composer, 6);
            int footerHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope footerLocals = composer.currentLocals();
            Modifier footerMaterialized = Closeables.materialize(composer, footerModifier);
            // The node factory and setters held in these locals are reused for every node created
            // below.
            NodeFactory nodeFactory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(setMeasurePolicy, composer, footerPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(setLocals, composer, footerLocals);
            Integer footerHashValue = footerHash;
            NodeSetter setCompositeHash = NodeSetters.setCompositeHash;
            Updaters.set(setCompositeHash, composer, footerHashValue);
            NodeApplier applyCompositeHash = NodeSetters.applyCompositeHash;
            Updaters.apply(composer, applyCompositeHash);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(setModifier, composer, footerMaterialized);
            boolean importing = this.importing;
            DrawStyle colors = this.colors;
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            // While importing, a rounded, shadowed row with a 94% alpha surface background shows a
            // spinner, a message and a cancel button.
            if (importing) {
                composer.startReplaceGroup(-39819990);
                Modifier importingModifier = Lookup.padding(
                        ModifierExt.withBackground(Coroutines.shadow(fillMaxWidth, 4.0F, Shapes.rounded(8.0F), 0L, 0L, 28),
                                ColorValue.withAlpha(0.94F, colors.surfaceColor), Shapes.rounded(8.0F)),
                        16.0F, 0.0F, 8.0F, 0.0F, 10);
                RowPolicy importingPolicy = Rows.measurePolicy(new SpacedArrangement(12.0F, new CoroutineChecks(0)),
                        centerVertically, composer, 54);
                int importingHash = Long.hashCode(composer.compoundKeyHash);
                ComposeScope importingLocals = composer.currentLocals();
                Modifier importingMaterialized = Closeables.materialize(composer, importingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, importingPolicy);
                Updaters.set(setLocals, composer, importingLocals);
                GraphicsLayers.setCompositeKeyHash(importingHash, composer, setCompositeHash, composer, applyCompositeHash);
                Updaters.set(setModifier, composer, importingMaterialized);
                ProgressIndicators.circular(Lookup.squareSize(modifierRoot, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390,
                        58);
                // The weight of 1 makes the message take the row's leftover width, which pushes
                // the cancel button to the end.
                Texts.text(StringResources.get(R.string.library_importing, composer), new AmountToggleElement(1.0F, true),
                        colors.contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((PaperLayoutState) composer.consume(TextStyleLocals.textStyles)).bodyStyle, composer, 0, 0, 131064);
                Modifier cancelModifier = ColorCodec.testTag(modifierRoot, "library_cancel_import");
                ComposableBlock cancelIcon = Lookup.cancelIcon;
                // The cancel button is tagged library_cancel_import and calls onCancelImport.
                Builders.iconButton(this.onCancelImport, cancelModifier, false, null, null, null, cancelIcon, composer,
                        805306416, 508);
                composer.endGroup(true);
            } else {
                // The empty group keeps the group structure parallel to the importing branch. The
                // endGroup below closes whichever group was started.
                composer.startReplaceGroup(-52324832);
            }
            composer.endGroup(false);
            // The bottom row holds the version box, the settings button and the import menu
            // anchor, spaced 12dp apart and vertically centered.
            RowPolicy bottomRowPolicy = Rows.measurePolicy(new SpacedArrangement(12.0F, new CoroutineChecks(0)),
                    centerVertically, composer, 54);
            int bottomRowHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope bottomRowLocals = composer.currentLocals();
            Modifier bottomRowMaterialized = Closeables.materialize(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, bottomRowPolicy);
            Updaters.set(setLocals, composer, bottomRowLocals);
            GraphicsLayers.setCompositeKeyHash(bottomRowHash, composer, setCompositeHash, composer, applyCompositeHash);
            Updaters.set(setModifier, composer, bottomRowMaterialized);
            // The version box takes all leftover width with weight 1, so the two 48dp buttons sit
            // at the row's end even when no version is shown.
            AmountToggleElement weight = new AmountToggleElement(1.0F, true);
            BoxAlignment topStart = Alignments.topStart;
            BoxPolicy versionBoxPolicy = ComposeHelpers.resolveFilter(topStart, false);
            int versionBoxHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope versionBoxLocals = composer.currentLocals();
            Modifier versionBoxMaterialized = Closeables.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, versionBoxPolicy);
            Updaters.set(setLocals, composer, versionBoxLocals);
            GraphicsLayers.setCompositeKeyHash(versionBoxHash, composer, setCompositeHash, composer, applyCompositeHash);
            Updaters.set(setModifier, composer, versionBoxMaterialized);
            String version = this.version;
            // A blank version is treated like null, which composes only an empty group.
            if (version == null || StringChecks.isBlank(version)) {
                version = null;
            }
            if (version == null) {
                composer.startReplaceGroup(92038815);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(92038816);
                // The version is drawn as a caption at 48% alpha of the secondary color and tagged
                // library_version.
                Texts.text(version, ColorCodec.testTag(modifierRoot, "library_version"),
                        ColorValue.withAlpha(0.48F, colors.secondaryColor), 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                        ((PaperLayoutState) composer.consume(TextStyleLocals.textStyles)).captionStyle, composer, 48, 24960,
                        110584);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            String settingsLabel = StringResources.get(R.string.library_settings, composer);
            // The settings button is a 48dp shadowed square with an 82% alpha surface background.
            // It is clickable only when settingsEnabled, which equals enabled, and calls
            // onSettingsClick.
            Modifier settingsModifier = ColorCodec.testTag(ModifierExt.clickable(
                    ModifierExt.withBackground(Coroutines.shadow(Lookup.squareSize(modifierRoot, 48.0F), 2.0F,
                            Shapes.rounded(8.0F), 0L, 0L, 28), ColorValue.withAlpha(0.82F, colors.surfaceColor),
                            Shapes.rounded(8.0F)),
                    settingsEnabled, null, new SemanticRole(0), this.onSettingsClick, 10), "library_settings");
            boolean settingsLabelChanged = composer.changed(settingsLabel);
            Object settingsSemantics = composer.rememberedValue();
            // The content-description setter is remembered and rebuilt only when the localized
            // settings label changes.
            if (settingsLabelChanged || settingsSemantics == empty) {
                settingsSemantics = new ContentDescriptionSetter(settingsLabel, 6);
                composer.updateRememberedValue(settingsSemantics);
            }
            Modifier settingsButton = Semantics.semantics(settingsModifier, (Mapper) settingsSemantics);
            BoxAlignment center = Alignments.center;
            BoxPolicy settingsBoxPolicy = ComposeHelpers.resolveFilter(center, false);
            int settingsBoxHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope settingsBoxLocals = composer.currentLocals();
            Modifier settingsBoxMaterialized = Closeables.materialize(composer, settingsButton);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, settingsBoxPolicy);
            Updaters.set(setLocals, composer, settingsBoxLocals);
            GraphicsLayers.setCompositeKeyHash(settingsBoxHash, composer, setCompositeHash, composer, applyCompositeHash);
            Updaters.set(setModifier, composer, settingsBoxMaterialized);
            Closeables.settingsIcon(0, composer);
            composer.endGroup(true);
            // The 48dp box anchors both the import button and its dropdown menu, so the menu opens
            // from this spot.
            Modifier menuAnchorModifier = Lookup.squareSize(modifierRoot, 48.0F);
            BoxPolicy menuAnchorPolicy = ComposeHelpers.resolveFilter(center, false);
            int menuAnchorHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope menuAnchorLocals = composer.currentLocals();
            Modifier menuAnchorMaterialized = Closeables.materialize(composer, menuAnchorModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, menuAnchorPolicy);
            Updaters.set(setLocals, composer, menuAnchorLocals);
            GraphicsLayers.setCompositeKeyHash(menuAnchorHash, composer, setCompositeHash, composer, applyCompositeHash);
            Updaters.set(setModifier, composer, menuAnchorMaterialized);
            ObservableState importMenuExpanded = this.importMenuExpanded;
            // The import button appears only when not importing. Its toggle action captures
            // settingsEnabled, so it is rebuilt when that flag changes.
            if (!importing) {
                composer.startReplaceGroup(2044897410);
                boolean enabledChanged = composer.changedBoolean(settingsEnabled);
                Object toggleMenu = composer.rememberedValue();
                if (enabledChanged || toggleMenu == empty) {
                    toggleMenu = new ToggleAction(3, importMenuExpanded, settingsEnabled);
                    composer.updateRememberedValue(toggleMenu);
                }
                Computation onImportClick = (Computation) toggleMenu;
                Modifier importModifier = ColorCodec.testTag(fillMaxSize, "library_import");
                String importDescription = this.importDescription;
                boolean descriptionChanged = composer.changed(importDescription);
                Object importSemantics = composer.rememberedValue();
                if (descriptionChanged || importSemantics == empty) {
                    // The import button's accessibility description comes from importDescription
                    // and is rebuilt when that string changes.
                    importSemantics = new ContentDescriptionSetter(importDescription, 7);
                    composer.updateRememberedValue(importSemantics);
                }
                ActionButtons.floatingButton(onImportClick, Semantics.semantics(importModifier, (Mapper) importSemantics),
                        null, ColorValue.withAlpha(0.72F, colors.surfaceColor), colors.accentColor, null, composer,
                        12582912);
            } else {
                composer.startReplaceGroup(2030294302);
            }
            composer.endGroup(false);
            // The dropdown is composed in both states and reads importMenuExpanded directly. While
            // importing, only an already expanded menu stays visible, because no button can open
            // it.
            boolean menuExpanded = (Boolean) importMenuExpanded.getValue();
            Object dismissMenu = composer.rememberedValue();
            // The dismiss action is remembered once, with no change keys.
            if (dismissMenu == empty) {
                dismissMenu = new DismissAction(importMenuExpanded, 8);
                composer.updateRememberedValue(dismissMenu);
            }
            // The menu content receives both import callbacks and the expanded state.
            Menus.dropdownMenu(menuExpanded, (Computation) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                    Lookup.rememberComposableLambda(1485596745, new ImportMenuContent(this.onFirstImportOption,
                            this.onSecondImportOption, importMenuExpanded, 1), composer),
                    composer, 48);
            // These close the menu anchor box, the bottom row and the footer column, in that
            // order.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            // Card that follows the pointer while a book is dragged
            Book overlayBook = rowController.draggedBook();
            // The overlay card is drawn only when the controller has a dragged book whose dragging
            // flag is set.
            if (overlayBook == null || !overlayBook.dragging) {
                overlayBook = null;
            }
            if (overlayBook == null) {
                composer.startReplaceGroup(-1797314171);
            } else {
                composer.startReplaceGroup(-1797314170);
                Map items = (Map) itemsState.getValue();
                String overlayId = overlayBook.id;
                // The Item comes from the current itemsById map under the same LoadResult key
                // form. If there is no entry, only an empty group is composed.
                Item item = (Item) items.get(new LoadResult(overlayId));
                if (item == null) {
                    composer.startReplaceGroup(-1347527766);
                } else {
                    composer.startReplaceGroup(-1347527765);
                    boolean overlayChanged = composer.changedInstance(overlayBook);
                    Object offsetLambda = composer.rememberedValue();
                    // The offset lambda reads the book and dragPosition. It is rebuilt only when a
                    // different book instance is dragged.
                    if (overlayChanged || offsetLambda == empty) {
                        offsetLambda = new DragOffsetLambda(16, overlayBook, dragPosition);
                        composer.updateRememberedValue(offsetLambda);
                    }
                    // The card matches the cell size computed for the grid, so the dragged copy is
                    // as large as the cards it came from.
                    Modifier overlayModifier = Lookup.size(Closeables.offset(modifierRoot, (Mapper) offsetLambda),
                            rowItemWidth, rowItemHeight);
                    Object layerLambda = composer.rememberedValue();
                    // The graphics-layer lambda captures nothing from this pass, so it is
                    // remembered once.
                    if (layerLambda == empty) {
                        layerLambda = new GraphicsLambda(12);
                        composer.updateRememberedValue(layerLambda);
                    }
                    Modifier overlayTagged = ColorCodec.testTag(Coroutines.shadow(
                            Lookup.graphicsLayer(overlayModifier, (Mapper) layerLambda), 18.0F, Shapes.rounded(2.0F), 0L,
                            0L, 28), "library_dragging_book");
                    BoxPolicy overlayPolicy = ComposeHelpers.resolveFilter(topStart, false);
                    int overlayHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeScope overlayLocals = composer.currentLocals();
                    Modifier overlayMaterialized = Closeables.materialize(composer, overlayTagged);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, overlayPolicy);
                    Updaters.set(setLocals, composer, overlayLocals);
                    GraphicsLayers.setCompositeKeyHash(overlayHash, composer, setCompositeHash, composer,
                            applyCompositeHash);
                    Updaters.set(setModifier, composer, overlayMaterialized);
                    // The same bookCard block used by the grid draws the dragged item inside the
                    // offset, shadowed and tagged box.
                    bookCard.invoke(item, composer, 0);
                    composer.endGroup(true);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // Composable lambdas return Unit, and skipping also ends here.
        return Unit.INSTANCE;
    }
}
