/*
 * Lays out the reader's insert panel as a composable: invoke receives a BoxScope, a Composer and
 * change flags. It sizes a shadowed, clipped, scrollable paper column from the box's maximum width
 * and height, then fills it according to the InsertScreen held in pageMenuState. Ordinal 0 shows
 * position and navigation sections plus read and shelf actions, ordinal 1 a pagination section,
 * ordinal 2 bookmark controls and the bookmark list, and ordinal 3 a position editor with slider,
 * number fields, jump buttons and confirm and cancel. The handlers come in through the
 * constructor. Lambdas built from them are cached in composer slots, so the order of
 * rememberedValue calls must stay the same between compositions.
 */
package unnamed;

import kotlin.Unit;

import com.dorvivex.listai.R;

import java.util.List;

public final class ReaderInsertPanel implements ComposableFunction {
    /**
     * Supplies backgroundColor for the paper, textColor for most text, errorColor for the
     * invalid-position message and iconColor for the empty-bookmarks icon; a different theme
     * rebuilds the remembered draw lambda.
     */
    public final PanelColors readerTheme;
    /**
     * Holds the current InsertScreen. Its value decides the column layout, whether a header is
     * drawn and which body fills the panel, and the state object itself goes to the header's back
     * lambda and both menu sections.
     */
    public final ObservableState pageMenuState;
    /**
     * Wired to the header's close action, the cancel button, both closeButton calls and the read
     * button.
     */
    public final Computation onDismiss;
    /**
     * This field and the next two are only handed to paginationSection in the ordinal 1 body.
     */
    public final ReaderSettings paginationInfo;
    public final Mapper onPaginationClick;
    public final Computation onBackToPage;
    /**
     * Chooses between the add or remove bookmark button and a plain text hint; isBookmarked then
     * picks that button's text, action and icon.
     */
    public final boolean canAddBookmark;
    public final boolean isBookmarked;
    public final Computation onRemoveBookmark;
    public final Computation onAddBookmark;
    /**
     * Untyped list of Bookmark items, cast when iterated; it is also captured by the navigation
     * section of the ordinal 0 body.
     */
    public final List bookmarks;
    /**
     * Its progress drives the slider, and the whole value goes to the progress bar.
     */
    public final ReadingPosition scrollInfo;
    /**
     * Provides paginationComplete() and pagePositions, and is captured by the slider, number-field
     * and jump lambdas, which are rebuilt when changedInstance sees a different object.
     */
    public final PositionSource callbacks;
    /**
     * Null means the chosen position is invalid: an error line is shown and the confirm button
     * receives false.
     */
    public final ReaderLocation insertPosition;
    public final Mapper onConfirm;
    /**
     * Captured together with callbacks by the progress and jump lambdas, and passed into the
     * position section.
     */
    public final ObservableState panelBackground;
    public final Computation onTocClick;
    public final Computation onEnd;
    public final Computation onShelfClick;
    public final Mapper onBookmarkClick;
    public final Mapper onBookmarkRemove;
    /**
     * This label and pageLabel are the current texts shown in the percent and page number fields.
     */
    public final String percentLabel;
    public final String pageLabel;
    
    public ReaderInsertPanel(PanelColors readerTheme, ObservableState pageMenuState, Computation onDismiss, ReaderSettings paginationInfo, Mapper onPaginationClick, Computation onBackToPage, boolean canAddBookmark, boolean isBookmarked, Computation onRemoveBookmark, Computation onAddBookmark, List bookmarks, ReadingPosition scrollInfo, PositionSource callbacks, ReaderLocation insertPosition, Mapper onConfirm, ObservableState panelBackground, Computation onTocClick, Computation onEnd, Computation onShelfClick, Mapper onBookmarkClick, Mapper onBookmarkRemove, String percentLabel, String pageLabel) {
        this.readerTheme = readerTheme;
        this.pageMenuState = pageMenuState;
        this.onDismiss = onDismiss;
        this.paginationInfo = paginationInfo;
        this.onPaginationClick = onPaginationClick;
        this.onBackToPage = onBackToPage;
        this.canAddBookmark = canAddBookmark;
        this.isBookmarked = isBookmarked;
        this.onRemoveBookmark = onRemoveBookmark;
        this.onAddBookmark = onAddBookmark;
        this.bookmarks = bookmarks;
        this.scrollInfo = scrollInfo;
        this.callbacks = callbacks;
        this.insertPosition = insertPosition;
        this.onConfirm = onConfirm;
        this.panelBackground = panelBackground;
        this.onTocClick = onTocClick;
        this.onEnd = onEnd;
        this.onShelfClick = onShelfClick;
        this.onBookmarkClick = onBookmarkClick;
        this.onBookmarkRemove = onBookmarkRemove;
        this.percentLabel = percentLabel;
        this.pageLabel = pageLabel;
    }
    
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        PositionSource callbacks = this.callbacks;
        // request is the same object as callbacks under a second name; only the pagination notice
        // reads it.
        PositionSource request = callbacks;
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // The change flags arrive boxed and are unboxed into an int bit set.
        int changed = (Integer) changedArg;
        // topArrangement is shared by all four sub-columns of the ordinal 0 body, and rowTop by
        // the field, jump and two-column rows.
        ac topArrangement = ReaderComposables.topArrangement;
        VerticalAlignment rowTop = Alignments.rowTop;
        // Boxed once and passed as the change flags to both menu sections when they are invoked.
        Integer sectionFlags = 6;
        // When neither bit of 6 is set, the caller said nothing about boxScope, so the composer is
        // asked: 4 records it as changed, 2 as unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // (changed & 0x13) equals 18 only when bits 1 and 4 are set and bit 0 is clear;
        // shouldExecute gets that result and bit 0, and when it returns false the else branch
        // skips to the group end and the previous output stays.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The comparison is zero or positive when the box is at least 560 wide, which is one
            // of the two conditions for two columns.
            int widthComparison = DpMath.compare(boxScope.getMaxWidth(), 560.0F);
            InsertScreen menuMode = InsertScreen.MENU;
            ObservableState pageMenuState = this.pageMenuState;
            // the menu is laid out in two columns on wide screens
            int twoColumns;
            if (widthComparison >= 0 && (InsertScreen) pageMenuState.getValue() == menuMode) {
                twoColumns = 1;
            } else {
                twoColumns = 0;
            }
            // compact is true only below 620 height; it shrinks vertical padding from 18 to 14 and
            // column spacing from 16 to 12, and in MENU mode it also drops the header.
            float maxHeight = boxScope.getMaxHeight();
            float wideWidth = 620.0F;
            boolean compact;
            if (DpMath.compare(maxHeight, 620.0F) < 0) {
                compact = true;
            } else {
                compact = false;
            }
            float horizontalPadding;
            // Boxes narrower than 340 get 20 side padding, all others 26.
            if (DpMath.compare(boxScope.getMaxWidth(), 340.0F) < 0) {
                horizontalPadding = 20.0F;
            } else {
                horizontalPadding = 26.0F;
            }
            // Example: a 600 by 700 box in MENU mode gives twoColumns 1, a 620 width, not compact,
            // and 26 side padding; the same box in any other mode gets 420.
            float panelWidth = twoColumns == 0 ? 420.0F : wideWidth;
            ey0 emptyModifier = ey0.a;
            Modifier sized = LayoutModifiers.width(emptyModifier, panelWidth);
            l50 fillMaxWidth = LayoutModifiers.fillMaxWidth;
            Modifier filled = LayoutModifiers.heightIn(sized.then(fillMaxWidth), 0.0F, 1);
            ng shape = ng.e;
            // The shadow uses 18 and the same shape as the clip, and the clip comes before the
            // theme background and drawBehind so both stay inside that shape.
            Modifier clipped = ModifierExt.clip(ShadowModifiers.shadow(filled, 18.0F, shape, ColorCodec.fromArgb(4279249473L), ColorCodec.fromArgb(4279249473L), 4), shape);
            PanelColors theme = this.readerTheme;
            Modifier withBackground = ModifierExt.background(clipped, theme.backgroundColor, Equality.rectangleShape);
            // The draw lambda is rebuilt only when the theme changes or the slot is still empty on
            // first composition; otherwise the cached one is reused.
            boolean themeChanged = composer.changed(theme);
            Object drawAction = composer.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (themeChanged || drawAction == empty) {
                drawAction = new ThemeDrawLambda(theme, 1);
                composer.updateRememberedValue(drawAction);
            }
            Modifier drawn = ModifierExt.drawBehind(withBackground, (Mapper) drawAction);
            // The interaction tracker and the EmptyAction(7) click action are remembered once with
            // no inputs, so the same instances survive every recomposition.
            Object interactionValue = composer.rememberedValue();
            if (interactionValue == empty) {
                interactionValue = new InteractionTracker();
                composer.updateRememberedValue(interactionValue);
            }
            InteractionTracker interactionTracker = (InteractionTracker) interactionValue;
            Object noClickValue = composer.rememberedValue();
            if (noClickValue == empty) {
                noClickValue = new EmptyAction(7);
                composer.updateRememberedValue(noClickValue);
            }
            // Chain order matters: clickable and the reader_paper_insert test tag wrap the drawn
            // paper, the vertical scroll uses a remembered scroll state, and the padding comes
            // last so it sits inside the scrolling content.
            Modifier paperModifier = LayoutModifiers.padding(ModifierExt.verticalScroll(ColorCodec.testTag(ReaderComposables.clickable(drawn, interactionTracker, null, false, (Computation) noClickValue, 28), "reader_paper_insert"), ModifierExt.rememberScrollState(composer)), horizontalPadding,
                    compact ? 14.0F : 18.0F, horizontalPadding, !compact ? 18.0F : 14.0F);
            float spacing = compact ? 12.0F : 16.0F;
            // Children of the paper column are spaced 12 apart when compact, otherwise 16, and
            // aligned to the start edge.
            SpacedArrangement columnArrangement = new SpacedArrangement(spacing, new CoroutineChecks(0));
            HorizontalAlignment columnStart = Alignments.columnStart;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnStart, composer, 0);
            // The composite key hash, local map and materialized modifier are read before
            // startReusableNode and written into the node after it is created or reused; the same
            // sequence repeats for every row and column below, each closed by composer.end(true).
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, paperModifier);
            NodeFactory nodeFactory = UiNodeSetters.nodeFactory;
            composer.startReusableNode();
            // inserting is true the first time this position is composed, so a node is created;
            // later passes reuse the existing node and only update its properties.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
            NodeApplier applyKeyHash = UiNodeSetters.applyCompositeKeyHash;
            NodeUpdater.apply(composer, applyKeyHash);
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            InsertScreen currentMode = (InsertScreen) pageMenuState.getValue();
            Computation onDismiss = this.onDismiss;
            // The header is left out only for a compact MENU screen. Both branches still open and
            // close a replace group under different keys, so the slot table stays balanced either
            // way.
            if (currentMode == menuMode && compact) {
                composer.startReplaceGroup(-277084599);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-271364510);
                InsertScreen headerMode = (InsertScreen) pageMenuState.getValue();
                // The back lambda closes over pageMenuState and is rebuilt only when a different
                // state object arrives.
                boolean stateChanged = composer.changed(pageMenuState);
                Object onBack = composer.rememberedValue();
                if (stateChanged || onBack == empty) {
                    onBack = new StateSetterLambda(pageMenuState, 15);
                    composer.updateRememberedValue(onBack);
                }
                ReaderComposables.panelHeader(headerMode, onDismiss, (Computation) onBack, composer, 0);
                composer.end(false);
            }
            // The ordinal of the current screen selects one of four bodies; any other ordinal
            // closes its group, calls noWhenBranchMatched and returns null instead of Unit.
            int ordinal = ((InsertScreen) pageMenuState.getValue()).ordinal();
            boolean isBookmarked = this.isBookmarked;
            List bookmarks = this.bookmarks;
            ObservableState panelBackground = this.panelBackground;
            Computation onTocClick = this.onTocClick;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            composer.startReplaceGroup(2069466982);
                            composer.end(false);
                            CoroutineChecks.noWhenBranchMatched();
                            return null;
                        }
                        // Ordinal 3 body: a title, a progress slider and bar, percent and page
                        // fields, a pagination notice, an optional error, jump buttons and confirm
                        // and cancel.
                        composer.startReplaceGroup(-266595532);
                        String positionTitle = StringResources.stringResource(R.string.insert_preview_position, composer);
                        long textColor = theme.textColor;
                        LocalKey localTypography = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextComposable.text(positionTitle, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(localTypography)).bodyMedium, composer, 0, 0,
                                131066);
                        ReadingPosition scrollInfo = this.scrollInfo;
                        float progress = scrollInfo.progress;
                        // The slider's lambda is variant 0 of ProgressChangeLambda; like the other
                        // callback lambdas here, it is rebuilt only when changedInstance reports a
                        // new callbacks object.
                        boolean callbacksChanged = composer.changedInstance(callbacks);
                        Object onProgressChange = composer.rememberedValue();
                        if (callbacksChanged || onProgressChange == empty) {
                            onProgressChange = new ProgressChangeLambda(callbacks, panelBackground, 0);
                            composer.updateRememberedValue(onProgressChange);
                        }
                        ReaderComposables.progressSlider(progress, compact, (Mapper) onProgressChange, composer, 0, 0);
                        // The progress bar receives the full scrollInfo together with the compact
                        // flag.
                        ReaderComposables.progressBar(scrollInfo, false, true, compact, composer, 432, 0);
                        // The percent and page fields share one row spaced 20 apart, each with
                        // weight 1, so they split the width equally.
                        RowMeasurePolicy fieldsPolicy = RowLayout.measurePolicy(new SpacedArrangement(20.0F, new CoroutineChecks(0)), rowTop, composer, 6);
                        int fieldsKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap fieldsLocalMap = composer.currentCompositionLocalMap();
                        Modifier fieldsModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, fieldsPolicy);
                        NodeUpdater.set(setLocalMap, composer, fieldsLocalMap);
                        ComposeHelpers.updateCompositeKeyHash(fieldsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, fieldsModifier);
                        String percentText = StringResources.stringResource(R.string.insert_percent, composer);
                        Modifier percentWeight = WeightModifiers.weight(1.0F);
                        boolean percentCallbacksChanged = composer.changedInstance(callbacks);
                        Object onPercentChange = composer.rememberedValue();
                        if (percentCallbacksChanged || onPercentChange == empty) {
                            // Variant 1 handles percent input and variant 2 below handles page
                            // input, both over the same callbacks and panelBackground.
                            onPercentChange = new ProgressChangeLambda(callbacks, panelBackground, 1);
                            composer.updateRememberedValue(onPercentChange);
                        }
                        Mapper percentAction = (Mapper) onPercentChange;
                        ReaderComposables.numberField(percentText, percentLabel, "reader_progress_percent", percentWeight, 0, percentAction, composer, 384, 16);
                        String pageText = StringResources.stringResource(R.string.insert_page, composer);
                        Modifier pageWeight = WeightModifiers.weight(1.0F);
                        boolean pageCallbacksChanged = composer.changedInstance(callbacks);
                        Object onPageChange = composer.rememberedValue();
                        if (pageCallbacksChanged || onPageChange == empty) {
                            onPageChange = new ProgressChangeLambda(callbacks, panelBackground, 2);
                            composer.updateRememberedValue(onPageChange);
                        }
                        Mapper pageAction = (Mapper) onPageChange;
                        ReaderComposables.numberField(pageText, pageLabel, "reader_progress_page", pageWeight, 3, pageAction, composer, 24960, 0);
                        composer.end(true);
                        // While pagination is incomplete, a small notice is formatted with the
                        // current size of pagePositions; once complete, an empty group takes its
                        // place.
                        if (!request.paginationComplete()) {
                            composer.startReplaceGroup(-265606384);
                            String pendingText = StringResources.stringResourceFormatted(R.string.insert_pagination_pending, new Object[]{request.pagePositions.size()}, composer);
                            TextStyleSpec bodySmall = ((TypographySet) composer.consume(localTypography)).bodySmall;
                            TextComposable.text(pendingText, null, theme.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-277084599);
                            composer.end(false);
                        }
                        ReaderLocation insertPosition = this.insertPosition;
                        // Both branches open a replace group, and the single end(false) after the
                        // if closes whichever one was opened.
                        if (insertPosition == null) {
                            composer.startReplaceGroup(-265369575);
                            String invalidText = StringResources.stringResource(R.string.insert_invalid_position, composer);
                            TextStyleSpec bodyMedium = ((TypographySet) composer.consume(localTypography)).bodyMedium;
                            TextComposable.text(invalidText, null, theme.errorColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
                        } else {
                            composer.startReplaceGroup(-277084599);
                        }
                        composer.end(false);
                        // The jump row uses the shared buttonRowArrangement and holds the start,
                        // table of contents and end buttons in that order.
                        RowMeasurePolicy jumpPolicy = RowLayout.measurePolicy(ReaderComposables.buttonRowArrangement, rowTop, composer, 6);
                        int jumpKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap jumpLocalMap = composer.currentCompositionLocalMap();
                        Modifier jumpModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, jumpPolicy);
                        NodeUpdater.set(setLocalMap, composer, jumpLocalMap);
                        ComposeHelpers.updateCompositeKeyHash(jumpKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, jumpModifier);
                        String startText = StringResources.stringResource(R.string.insert_start, composer);
                        boolean startCallbacksChanged = composer.changedInstance(callbacks);
                        Object onStart = composer.rememberedValue();
                        ObservableState backgroundState;
                        // backgroundState is assigned on both paths, so the end button's lambda
                        // below can capture it whether or not the start lambda was rebuilt.
                        if (!startCallbacksChanged && onStart != empty) {
                            backgroundState = panelBackground;
                        } else {
                            onStart = new JumpLambda(callbacks, backgroundState = panelBackground, 0);
                            composer.updateRememberedValue(onStart);
                        }
                        ReaderComposables.panelButton(startText, "reader_progress_start", (Computation) onStart, null, null, false, false, composer, 48, 120);
                        // The table of contents button receives onTocClick directly, without a
                        // remembered wrapper.
                        ReaderComposables.panelButton(StringResources.stringResource(R.string.insert_toc_short, composer), "reader_progress_toc", onTocClick, null, null, false, false,
                                composer, 48, 120);
                        String endText = StringResources.stringResource(R.string.insert_end, composer);
                        boolean endCallbacksChanged = composer.changedInstance(callbacks);
                        Object onEndClick = composer.rememberedValue();
                        if (endCallbacksChanged || onEndClick == empty) {
                            onEndClick = new JumpLambda(callbacks, backgroundState, 1);
                            composer.updateRememberedValue(onEndClick);
                        }
                        ReaderComposables.panelButton(endText, "reader_progress_end", (Computation) onEndClick, null, null, false, false, composer, 48, 120);
                        composer.end(true);
                        ReaderComposables.divider(0, composer);
                        String confirmText = StringResources.stringResource(R.string.insert_confirm, composer);
                        boolean hasPosition = insertPosition != null;
                        boolean positionChanged = composer.changedInstance(insertPosition);
                        Mapper onConfirm = this.onConfirm;
                        // The bitwise | makes both changed checks run every time; each call reads
                        // its own composer slot, so short-circuiting would shift the slots on
                        // later passes.
                        boolean confirmInputsChanged = positionChanged | composer.changed(onConfirm);
                        Object onConfirmClick = composer.rememberedValue();
                        if (confirmInputsChanged || onConfirmClick == empty) {
                            onConfirmClick = new ConfirmLambda(15, insertPosition, onConfirm);
                            composer.updateRememberedValue(onConfirmClick);
                        }
                        // The confirm button gets the Check icon, full width and hasPosition;
                        // cancel below reuses onDismiss.
                        ReaderComposables.panelButton(confirmText, "reader_progress_confirm", (Computation) onConfirmClick, IconType.Check, fillMaxWidth, hasPosition, true, composer, 1600560, 0);
                        ReaderComposables.panelButton(StringResources.stringResource(R.string.insert_cancel, composer), "reader_progress_cancel", onDismiss, null, fillMaxWidth, false, false, composer,
                                24624, 104);
                        composer.end(false);
                    } else {
                        // Ordinal 2 body: a bookmark action or hint, an empty-state block when
                        // there are no bookmarks, one row per bookmark and a close button.
                        composer.startReplaceGroup(-268202975);
                        if (this.canAddBookmark) {
                            composer.startReplaceGroup(-268193799);
                            // Example: with isBookmarked true the button shows the remove text,
                            // calls onRemoveBookmark and shows the Minus icon; otherwise it shows
                            // the add text, calls onAddBookmark and shows Plus.
                            ReaderComposables.panelButton(StringResources.stringResource(isBookmarked ? R.string.insert_remove_current : R.string.insert_add_bookmark, composer),
                                    "reader_add_bookmark", isBookmarked ? onRemoveBookmark : this.onAddBookmark, isBookmarked ? IconType.Minus : IconType.Plus, null, false, true,
                                    composer, 1572912, 48);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-267827534);
                            String returnText = StringResources.stringResource(R.string.insert_bookmark_return_to_text, composer);
                            TextStyleSpec bodyLarge = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyLarge;
                            TextComposable.text(returnText, null, theme.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                        // An empty list shows a centred column with 20 vertical padding: a 42-size
                        // bookmarks icon and the no-bookmarks title in medium weight.
                        if (bookmarks.isEmpty()) {
                            composer.startReplaceGroup(-267556315);
                            Modifier emptyStateModifier = LayoutModifiers.paddingSymmetric(fillMaxWidth, 0.0F, 20.0F, 1);
                            HorizontalAlignment columnCenter = Alignments.columnCenter;
                            ColumnMeasurePolicy emptyStatePolicy = ColumnLayout.measurePolicy(new SpacedArrangement(16.0F, new CoroutineChecks(0)), columnCenter, composer, 54);
                            int emptyStateKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalValueMap emptyStateLocalMap = composer.currentCompositionLocalMap();
                            Modifier emptyStateMaterialized = ModifierMaterializer.materialize(composer, emptyStateModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, emptyStatePolicy);
                            NodeUpdater.set(setLocalMap, composer, emptyStateLocalMap);
                            ComposeHelpers.updateCompositeKeyHash(emptyStateKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            NodeUpdater.set(setModifier, composer, emptyStateMaterialized);
                            Modifier iconModifier = LayoutModifiers.size(emptyModifier, 42.0F);
                            long iconColor = theme.iconColor;
                            ReaderComposables.panelIcon(IconType.Bookmarks, iconModifier, iconColor, composer, 54, 0);
                            String noBookmarksText = StringResources.stringResource(R.string.insert_no_bookmarks, composer);
                            v90 mediumWeight = v90.k;
                            TextStyleSpec titleMedium = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium;
                            TextComposable.text(noBookmarksText, null, theme.textColor, 0L, null, mediumWeight, 0L, new l22(3), 0L, 0, false, 0, 0, titleMedium, composer, 0, 0, 129914);
                            composer.end(true);
                        } else {
                            composer.startReplaceGroup(-277084599);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(2069599254);
                        for (Bookmark bookmark : (List<Bookmark>) bookmarks) {
                            Mapper onBookmarkClick = this.onBookmarkClick;
                            // Each row's click and remove lambdas are rebuilt when their handler
                            // or the bookmark at this place in the loop changes; the loop has no
                            // per-item key, so the slots follow list position.
                            boolean clickInputsChanged = composer.changed(onBookmarkClick) | composer.changedInstance(bookmark);
                            Object onClick = composer.rememberedValue();
                            if (clickInputsChanged || onClick == empty) {
                                onClick = new BookmarkLambda(onBookmarkClick, bookmark, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            Computation clickAction = (Computation) onClick;
                            Mapper onBookmarkRemove = this.onBookmarkRemove;
                            boolean removeInputsChanged = composer.changed(onBookmarkRemove) | composer.changedInstance(bookmark);
                            Object onRemove = composer.rememberedValue();
                            if (removeInputsChanged || onRemove == empty) {
                                onRemove = new BookmarkLambda(onBookmarkRemove, bookmark, 1);
                                composer.updateRememberedValue(onRemove);
                            }
                            ReaderComposables.bookmarkRow(bookmark, clickAction, (Computation) onRemove, composer, 0);
                        }
                        composer.end(false);
                        ReaderComposables.closeButton(onDismiss, composer, 0);
                        composer.end(false);
                    }
                } else {
                    // Ordinal 1 body: the pagination section followed by a close button.
                    composer.startReplaceGroup(-268445519);
                    ReaderComposables.paginationSection(this.paginationInfo, this.onPaginationClick, this.onBackToPage, composer, 0);
                    ReaderComposables.closeButton(onDismiss, composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-271108884);
                ObservableState modeState;
                // Ordinal 0 body: both sections are built once as keyed composable lambdas and
                // invoked in whichever layout applies below.
                ComposableBlock positionSection = LayoutModifiers.composableLambda(2101958016, new MenuPositionLambda(callbacks, isBookmarked, compact, modeState = pageMenuState, panelBackground), composer);
                ComposableBlock navigationSection = LayoutModifiers.composableLambda(-966604330, new MenuNavigationLambda(compact, onTocClick, onEnd, bookmarks, modeState), composer);
                // Side by side, the left column has weight 1.05 and the right 1.0 in a row spaced
                // 26. In a 620-wide panel with 26 padding on each side, 568 minus the 26 gap
                // leaves 542, which splits into about 277.6 and 264.4.
                if (twoColumns != 0) {
                    composer.startReplaceGroup(-269452833);
                    RowMeasurePolicy columnsPolicy = RowLayout.measurePolicy(new SpacedArrangement(26.0F, new CoroutineChecks(0)), rowTop, composer, 6);
                    int columnsKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap columnsLocalMap = composer.currentCompositionLocalMap();
                    Modifier columnsModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnsPolicy);
                    NodeUpdater.set(setLocalMap, composer, columnsLocalMap);
                    ComposeHelpers.updateCompositeKeyHash(columnsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, columnsModifier);
                    Modifier leftWeight = WeightModifiers.weight(1.05F);
                    ColumnMeasurePolicy leftPolicy = ColumnLayout.measurePolicy(topArrangement, columnStart, composer, 0);
                    int leftKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap leftLocalMap = composer.currentCompositionLocalMap();
                    Modifier leftModifier = ModifierMaterializer.materialize(composer, leftWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, leftPolicy);
                    NodeUpdater.set(setLocalMap, composer, leftLocalMap);
                    ComposeHelpers.updateCompositeKeyHash(leftKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, leftModifier);
                    positionSection.invoke(composer, sectionFlags);
                    composer.end(true);
                    Modifier rightWeight = WeightModifiers.weight(1.0F);
                    ColumnMeasurePolicy rightPolicy = ColumnLayout.measurePolicy(topArrangement, columnStart, composer, 0);
                    int rightKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap rightLocalMap = composer.currentCompositionLocalMap();
                    Modifier rightModifier = ModifierMaterializer.materialize(composer, rightWeight);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rightPolicy);
                    NodeUpdater.set(setLocalMap, composer, rightLocalMap);
                    ComposeHelpers.updateCompositeKeyHash(rightKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, rightModifier);
                    navigationSection.invoke(composer, sectionFlags);
                    composer.end(true);
                    // The first end closes the row node and the second closes the two-column
                    // replace group.
                    composer.end(true);
                    composer.end(false);
                } else {
                    // Stacked layout: the position section goes in an upper column and the
                    // navigation section in a lower one, both with no extra modifier.
                    composer.startReplaceGroup(-269157062);
                    ColumnMeasurePolicy upperPolicy = ColumnLayout.measurePolicy(topArrangement, columnStart, composer, 0);
                    int upperKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap upperLocalMap = composer.currentCompositionLocalMap();
                    Modifier upperModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, upperPolicy);
                    NodeUpdater.set(setLocalMap, composer, upperLocalMap);
                    ComposeHelpers.updateCompositeKeyHash(upperKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, upperModifier);
                    positionSection.invoke(composer, sectionFlags);
                    composer.end(true);
                    ColumnMeasurePolicy lowerPolicy = ColumnLayout.measurePolicy(topArrangement, columnStart, composer, 0);
                    int lowerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap lowerLocalMap = composer.currentCompositionLocalMap();
                    Modifier lowerModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, lowerPolicy);
                    NodeUpdater.set(setLocalMap, composer, lowerLocalMap);
                    ComposeHelpers.updateCompositeKeyHash(lowerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, lowerModifier);
                    navigationSection.invoke(composer, sectionFlags);
                    composer.end(true);
                    composer.end(false);
                }
                // A divider separates the sections from an action row spaced 10 apart and centred
                // vertically.
                ReaderComposables.divider(0, composer);
                RowMeasurePolicy actionsPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, new CoroutineChecks(0)), Alignments.rowCenter, composer, 54);
                int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap actionsLocalMap = composer.currentCompositionLocalMap();
                Modifier actionsModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, actionsPolicy);
                NodeUpdater.set(setLocalMap, composer, actionsLocalMap);
                ComposeHelpers.updateCompositeKeyHash(actionsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                NodeUpdater.set(setModifier, composer, actionsModifier);
                String readText = StringResources.stringResource(R.string.insert_read, composer);
                um0 readWeight = new um0(1.0F, true);
                // The read button dismisses the panel through onDismiss and shows the Forward
                // icon.
                ReaderComposables.panelButton(readText, "reader_insert_dismiss", onDismiss, IconType.Forward, readWeight, false, true, composer, 1575984, 32);
                String shelfText = StringResources.stringResource(R.string.insert_shelf, composer);
                // The shelf button is an icon button with the Back icon that calls onShelfClick.
                ReaderComposables.iconButton(IconType.Back, shelfText, "reader_return_to_shelf", this.onShelfClick, false, 0L, composer, 390, 48);
                composer.end(true);
                composer.end(false);
            }
            // Closes the outer paper column node opened before the header.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Every body that returns normally ends here with Unit.
        return Unit.INSTANCE;
    }
}
