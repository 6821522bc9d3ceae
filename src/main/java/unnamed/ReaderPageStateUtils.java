/*
 * Renders a book reader screen and keeps the state that ties reading progress, jumps, chrome
 * visibility and an overlay panel together. ReaderScreen records which arguments changed as bit
 * slots, then remembers per-book holders: progress, a revision counter, a snapshot, a jump target,
 * a note target and a pending-jump flag. It starts effects over those holders and emits one layout
 * node with cutout-aware insets, the page content and an animated panel. openPage,
 * jumpToDestination and resetToFirstPage each build a ReadingProgress and publish it through
 * commitLayoutState, which bumps the shared revision before writing the snapshot.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

public abstract class ReaderPageStateUtils {
    /**
     * Each key below is built once when the class loads, from its own fixed name string, so the
     * same instance is shared by every caller.
     */
    public static final ReaderKey semanticLocationKey = new ReaderKey("ReaderSemanticLocation");

    public static final ReaderKey paginationCompleteKey = new ReaderKey("ReaderPaginationComplete");

    public static final ReaderKey layoutIdentityKey = new ReaderKey("ReaderLayoutIdentity");

    public static final ReaderKey cacheBytesKey = new ReaderKey("ReaderCacheBytes");

    public static final ReaderKey cachedPagesKey = new ReaderKey("ReaderCachedPages");

    public static final ReaderKey surfaceRendersKey = new ReaderKey("ReaderSurfaceRenders");

    public static final ReaderKey contentsLocationKey = new ReaderKey("ReaderContentsLocation");

    public static final ReaderKey visibleFootersKey = new ReaderKey("ReaderVisibleFooters");

    public static final ReaderKey paperBoundsKey = new ReaderKey("ReaderPaperBounds");

    public static final ReaderKey contentsRowsKey = new ReaderKey("ReaderContentsRows");

    public static final ReaderKey contentsTargetsKey = new ReaderKey("ReaderContentsTargets");

    public static final ReaderKey pageNumberBoundsKey = new ReaderKey("ReaderPageNumberBounds");

    public static final ReaderKey jumpInProgressKey = new ReaderKey("ReaderJumpInProgress");

    public static final ReaderKey jumpDirectionKey = new ReaderKey("ReaderJumpDirection");

    public static final ReaderKey turnDirectionKey = new ReaderKey("ReaderTurnDirection");

    public static final ReaderKey turnProgressKey = new ReaderKey("ReaderTurnProgress");

    public static final ReaderKey turnSubjectKey = new ReaderKey("ReaderTurnSubject");

    public static final ReaderKey turnSourceTextKey = new ReaderKey("ReaderTurnSourceText");

    public static final ReaderKey noteLinksKey = new ReaderKey("ReaderNoteLinks");

    public static final ReaderKey noteLinkTargetsKey = new ReaderKey("ReaderNoteLinkTargets");

    public static final ReaderKey noteReturnsKey = new ReaderKey("ReaderNoteReturns");

    public static final ReaderKey noteReturnTargetsKey = new ReaderKey("ReaderNoteReturnTargets");

    public static final ReaderKey notesLocationKey = new ReaderKey("ReaderNotesLocation");

    public static final ReaderKey noteVisitKey = new ReaderKey("ReaderNoteVisit");

    /**
     * Every argument gets a slot in one of the dirty words built below. The caller's `changed`
     * supplies known slot states for the first ten arguments only; the rest are always compared
     * afresh.
     */
    public static final void ReaderScreen(BookDocument book, Modifier2 modifier2, ReadOnlyResult quoteStyle, PageLayoutMode layoutMode, ReadingProgress readingProgress, Mapper onProgressChange, ReaderSettings layoutSource, boolean showChrome, Mapper onChromeChange, List notes, Computation onContentsRequest, Mapper onTurn, Mapper onJump, Computation onExit, Float turnProgress, boolean dragging, Mapper onChromeToggle, Mapper onWindowChange, Mapper onSessionChange, long layoutKey, Boolean chromeRequest, Computation onHideRequest, long jumpRequest, Composer composer, int changed) {
        // Throws NullPointerException here when book is null, before its metadata or id is read.
        book.getClass();
        SourceInfo source = book.metadata;
        String bookId = book.id;
        // Opens a restart group so this call can be re-run on its own; it must stay paired with
        // endRestartGroup at the end of the method.
        composer.startRestartGroup(-1942490024);
        int dirtyHead;
        // When the caller's slot bits are zero, the state is unknown, so the composer is asked. It
        // then stores 4 for changed or 2 for unchanged in that slot. A non-zero caller slot is
        // taken as is.
        if ((changed & 6) == 0) {
            dirtyHead = (composer.changedInstance(book) ? 4 : 2) | changed;
        } else {
            dirtyHead = changed;
        }
        // These "unchanged" slot markers are reused when the later dirty words are built, so each
        // argument lands in the same bit position whatever word it is in.
        int stable16 = 16;
        if ((changed & 0x30) == 0) {
            dirtyHead |= composer.changed(modifier2) ? 32 : 16;
        }
        int stable128 = 128;
        // The layoutMode slot gets 0xc00 with no comparison at all. That sets the slot's low bit,
        // so the skip test below always reads that argument as unchanged.
        int dirtyMid = ((changed & 0x180) == 0 ? dirtyHead | (composer.changedInstance(quoteStyle) ? 256 : 128) : dirtyHead) | 0xc00;
        int stable8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyMid |= composer.changedInstance(readingProgress) ? 16384 : 8192;
        }
        int stable65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyMid |= composer.changedInstance(onProgressChange) ? 131072 : 65536;
        }
        int stable524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyMid |= composer.changedInstance(layoutSource) ? 1048576 : 524288;
        }
        int stable4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyMid |= composer.changedBoolean(showChrome) ? 8388608 : 4194304;
        }
        int stable33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirtyMid |= composer.changedInstance(onChromeChange) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0 ? dirtyMid | (composer.changedInstance(notes) ? 536870912 : 268435456) : dirtyMid;
        // None of these arguments has caller-supplied slot state, so every one is compared on each
        // call. The result is 4/2, 32/16, 256/128 and so on, one pair per 3-bit slot.
        int dirty1 = (composer.changedInstance(onContentsRequest) ? 4 : 2) | (composer.changedInstance(onTurn) ? 32 : 16) | (composer.changedInstance(onJump) ? 256 : 128) | (composer.changedInstance(onExit) ? 2048 : 1024)
                | (composer.changed(turnProgress) ? 16384 : stable8192) | (composer.changedBoolean(dragging) ? 131072 : stable65536) | (composer.changedInstance(onChromeToggle) ? 1048576 : stable524288)
                | (composer.changedInstance(onWindowChange) ? 8388608 : stable4194304) | (composer.changedInstance(onSessionChange) ? 67108864 : stable33554432) | (composer.changedLong(layoutKey) ? 536870912 : 268435456);
        int dirty2 = (composer.changed(chromeRequest) ? 4 : 2) | (composer.changedInstance(onHideRequest) ? 32 : stable16) | (composer.changedLong(jumpRequest) ? 256 : stable128);
        PageLayoutMode resolvedMode;
        // The mask picks the low bit of each slot plus bit 0, and the constant has only the low
        // bits set. So the second argument is true as soon as any slot lacks its "same" bit. For
        // example, dirty with every slot at 2 and bit 0 clear gives exactly 0x12492492, so that
        // test is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            composer.startDefaults();
            // resolvedMode takes layoutMode only when bit 0 of changed is set and defaults are
            // still valid. In every other case AUTOMATIC is used, whatever layoutMode holds.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedMode = layoutMode;
            } else {
                resolvedMode = PageLayoutMode.AUTOMATIC;
            }
            composer.endDefaults();
            // Because the saveable value is keyed on layoutKey, a new layoutKey resets the overlay
            // flag. The initializer object is cached so the same instance is handed over on every
            // pass.
            Object[] overlayKeys = {layoutKey};
            Object overlayInit = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            // A remembered slot returns the EMPTY sentinel on first composition. Slots are read in
            // call order, so adding, removing or reordering any remember block shifts every later
            // slot.
            if (overlayInit == empty) {
                overlayInit = new StateInitializer(7);
                composer.updateRememberedValue(overlayInit);
            }
            ObservableState overlayOpen = (ObservableState) ContinuationsKt.rememberSaveable(overlayKeys, (Computation) overlayInit, composer, 48);
            Object[] requestKeys = {layoutKey};
            Object requestInit = composer.rememberedValue();
            if (requestInit == empty) {
                requestInit = new StateInitializer(6);
                composer.updateRememberedValue(requestInit);
            }
            ObservableState overlayRequested = (ObservableState) ContinuationsKt.rememberSaveable(requestKeys, (Computation) requestInit, composer, 48);
            boolean bookChanged = composer.changed(book);
            // dirtyKey isolates the layoutKey slot; it equals 0x20000000 only when layoutKey was
            // reported changed.
            int dirtyKey = dirty1 & 0x70000000;
            // The non-short-circuit `|` means the book comparison always runs. Either a new book
            // or a new layoutKey replaces the progress holder with a fresh one seeded from
            // readingProgress.
            boolean progressInvalid = dirtyKey == 536870912 | bookChanged;
            Object progressHolder = composer.rememberedValue();
            if (progressInvalid || progressHolder == empty) {
                progressHolder = ContinuationsKt.mutableStateOf(readingProgress);
                composer.updateRememberedValue(progressHolder);
            }
            ObservableState progressState = (ObservableState) progressHolder;
            // Each holder below runs its own book comparison, because every changed call consumes
            // its own slot. The revision restarts at 0 on the same triggers as progress.
            boolean revisionInvalid = composer.changed(book) | dirtyKey == 536870912;
            Object revisionHolder = composer.rememberedValue();
            if (revisionInvalid || revisionHolder == empty) {
                revisionHolder = new LongState(0L);
                composer.updateRememberedValue(revisionHolder);
            }
            LongState revision = (LongState) revisionHolder;
            boolean snapshotInvalid = composer.changed(book) | dirtyKey == 536870912;
            Object snapshotHolder = composer.rememberedValue();
            if (snapshotInvalid || snapshotHolder == empty) {
                snapshotHolder = ContinuationsKt.mutableStateOf(null);
                composer.updateRememberedValue(snapshotHolder);
            }
            ObservableState snapshotState = (ObservableState) snapshotHolder;
            boolean jumpInvalid = composer.changed(book) | dirtyKey == 536870912;
            Object jumpHolder = composer.rememberedValue();
            if (jumpInvalid || jumpHolder == empty) {
                jumpHolder = ContinuationsKt.mutableStateOf(null);
                composer.updateRememberedValue(jumpHolder);
            }
            ObservableState jumpTarget = (ObservableState) jumpHolder;
            boolean noteTargetInvalid = composer.changed(book) | dirtyKey == 536870912;
            Object noteHolder = composer.rememberedValue();
            if (noteTargetInvalid || noteHolder == empty) {
                noteHolder = ContinuationsKt.mutableStateOf(null);
                composer.updateRememberedValue(noteHolder);
            }
            ObservableState noteTarget = (ObservableState) noteHolder;
            // startLocation depends only on the book, so a new layoutKey keeps the cached start.
            boolean startInvalid = composer.changed(book);
            Object startHolder = composer.rememberedValue();
            if (startInvalid || startHolder == empty) {
                BookTocEntry firstEntry = (BookTocEntry) CollectionUtils.firstOrNull(book.tableOfContents);
                List children;
                BookTocEntry firstChild;
                BookLocation location;
                // Fallback chain: first the location of the first table-of-contents entry's first
                // child. If that chain breaks, the first entry's own location, which may be null.
                // With an empty table, offset 0 of the first section. Otherwise null. For example,
                // an entry A with no children yields A.location.
                if (firstEntry == null || (children = firstEntry.children) == null || (firstChild = (BookTocEntry) CollectionUtils.firstOrNull(children)) == null || (location = firstChild.location) == null) {
                    if (firstEntry != null) {
                        location = firstEntry.location;
                    } else {
                        BookSection firstSection = (BookSection) CollectionUtils.firstOrNull(Clamps.sectionsOf(book));
                        if (firstSection != null) {
                            location = new BookLocation(0, 0L, firstSection.reference());
                        } else {
                            location = null;
                        }
                    }
                }
                // The cached value is the location itself. A null start is distinct from EMPTY, so
                // it still counts as cached until the book changes.
                composer.updateRememberedValue(location);
                startHolder = location;
            }
            BookLocation startLocation = (BookLocation) startHolder;
            boolean extrasInvalid = composer.changed(book);
            Object extrasHolder = composer.rememberedValue();
            if (extrasInvalid || extrasHolder == empty) {
                // Caches only whether extras exist for this book, so extrasOf runs again only when
                // the book changes.
                extrasHolder = ResultKt.extrasOf(book) != null;
                composer.updateRememberedValue(extrasHolder);
            }
            boolean hasExtras = (Boolean) extrasHolder;
            // Long-lived handlers read onProgressChange through this holder, so a new callback
            // does not force them to be rebuilt.
            ObservableState currentOnProgressChange = ContinuationsKt.rememberUpdatedState(onProgressChange, composer);
            Object[] turnBaseKeys = new Object[0];
            Object turnBaseInit = composer.rememberedValue();
            if (turnBaseInit == empty) {
                turnBaseInit = new StateInitializer(8);
                composer.updateRememberedValue(turnBaseInit);
            }
            // With no keys, turnBase survives both book and layoutKey changes for the life of this
            // screen.
            LongState turnBase = (LongState) ContinuationsKt.rememberSaveable(turnBaseKeys, (Computation) turnBaseInit, composer, 48);
            Object[] handledKeys = {bookId};
            Object handledInit = composer.rememberedValue();
            if (handledInit == empty) {
                handledInit = new StateInitializer(9);
                composer.updateRememberedValue(handledInit);
            }
            // Keyed on bookId: a different book id starts a new handled-jump record.
            LongState handledJump = (LongState) ContinuationsKt.rememberSaveable(handledKeys, (Computation) handledInit, composer, 48);
            boolean jumpRevisionInvalid = composer.changed(book) | dirtyKey == 536870912;
            Object jumpRevisionHolder = composer.rememberedValue();
            if (jumpRevisionInvalid || jumpRevisionHolder == empty) {
                jumpRevisionHolder = new LongState(0L);
                composer.updateRememberedValue(jumpRevisionHolder);
            }
            LongState jumpRevision = (LongState) jumpRevisionHolder;
            boolean pendingInvalid = composer.changed(book) | dirtyKey == 536870912;
            Object pendingHolder = composer.rememberedValue();
            if (pendingInvalid || pendingHolder == empty) {
                pendingHolder = ContinuationsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pendingHolder);
            }
            ObservableState jumpPending = (ObservableState) pendingHolder;
            // idle is true only when the cover is OPEN and neither an annotation location nor a
            // table-of-contents index is pending.
            PageStatus currentStatus = readLayoutState(progressState).cover;
            PageStatus openStatus = PageStatus.OPEN;
            boolean idle;
            if (currentStatus == openStatus && readLayoutState(progressState).annotationLocation == null && readLayoutState(progressState).tocEntryIndex == null) {
                idle = true;
            } else {
                idle = false;
            }
            // A jump is due when the request is positive, differs from the last handled one and
            // the reader is not idle. For example, request 5, handled 3 and not idle give 1, while
            // request 0 always gives 0.
            int jumpDue = jumpRequest > 0L && handledJump.getLong() != jumpRequest && !idle ? 1 : 0;
            boolean autoHide;
            // Auto-hide needs a fully settled screen: no turn in progress, no drag, overlay
            // closed, no due or pending jump, cover OPEN and a jump target set.
            if (turnProgress == null && !dragging && !isOpen(overlayOpen) && jumpDue == 0 && !(Boolean) jumpPending.getValue()
                    && (readLayoutState(progressState).cover == openStatus && (PageJumpTarget) jumpTarget.getValue() != null)) {
                autoHide = true;
            } else {
                autoHide = false;
            }
            // A change in either part changes the key and re-arms the hide effect; for example
            // turnBase 2 plus request 3 gives 5.
            long hideKey = turnBase.getLong() + jumpRequest;
            // Keeps the chromeRequest slot in bits 1-3 and moves the onHideRequest slot from bits
            // 4-6 up to bits 10-12.
            int dirtyHide = dirty2 & 0xe | dirty2 << 6 & 0x1c00;
            // Throws NullPointerException early when onHideRequest is null.
            onHideRequest.getClass();
            Object[] chromeKeys = new Object[0];
            Object saveInit = composer.rememberedValue();
            if (saveInit == empty) {
                saveInit = new SaveLambdas(17);
                composer.updateRememberedValue(saveInit);
            }
            BiMapper saveFunction = (BiMapper) saveInit;
            Object restoreInit = composer.rememberedValue();
            if (restoreInit == empty) {
                restoreInit = new RestoreLambdas(3);
                composer.updateRememberedValue(restoreInit);
            }
            // The chrome state is saved and restored through this saver. Since it has no keys, it
            // lives as long as this screen.
            StateSaver chromeSaver = Savers.of(saveFunction, (Mapper) restoreInit);
            Object chromeInit = composer.rememberedValue();
            if (chromeInit == empty) {
                chromeInit = new StateInitializer(10);
                composer.updateRememberedValue(chromeInit);
            }
            ChromeState chromeState = (ChromeState) ContinuationsKt.rememberSaveableWith(chromeKeys, chromeSaver, (Computation) chromeInit, composer, 384);
            ObservableState currentOnHideRequest = ContinuationsKt.rememberUpdatedState(onHideRequest, composer);
            boolean chromeChanged = composer.changed(chromeState);
            // Each term uses known slot state when it decides the answer and otherwise compares
            // afresh. With dirtyHide built as above, autoHide and hideKey are always compared. A
            // chromeRequest slot of 4 forces a rebuild, while 2 does not. The `|` between terms
            // runs every term.
            boolean hideInvalid = ((dirtyHide & 0x70 ^ 0x30) > 32 && composer.changedBoolean(autoHide) || (dirtyHide & 0x30) == 32) | chromeChanged
                    | ((dirtyHide & 0xe ^ 6) > 4 && composer.changed(chromeRequest) || (dirtyHide & 6) == 4)
                    | ((dirtyHide & 0x380 ^ 0x180) > 256 && composer.changedLong(hideKey) || (0x180 & dirtyHide) == 256);
            Object hideEffect = composer.rememberedValue();
            if (hideInvalid || hideEffect == empty) {
                // The effect captures the current inputs by value, so it is rebuilt whenever any
                // of them changes; sideEffect runs it after each successful composition.
                hideEffect = new ChromeRequestEffect(chromeState, autoHide, chromeRequest, hideKey);
                composer.updateRememberedValue(hideEffect);
            }
            CoroutineHelpers.sideEffect((Computation) hideEffect, composer);
            Boolean chromeShown = chromeState.request().shown;
            Long chromeStamp = chromeState.request().stamp;
            boolean hideTaskInvalid = composer.changed(chromeState) | composer.changed(currentOnHideRequest);
            Object hideTask = composer.rememberedValue();
            if (hideTaskInvalid || hideTask == empty) {
                // The task reads onHideRequest through the updated-state holder, so a new callback
                // does not restart the coroutine.
                hideTask = new ChromeTasks(chromeState, currentOnHideRequest, null, 11);
                composer.updateRememberedValue(hideTask);
            }
            // Restarts the hide task whenever the requested shown flag or its stamp changes.
            CoroutineHelpers.launchedEffect(chromeShown, chromeStamp, (BiMapper) hideTask, composer);
            Boolean overlayShown = isOpen(overlayOpen);
            ChromeSnapshot chromeSnapshot = chromeState.snapshot();
            boolean syncInvalid = composer.changed(overlayOpen) | composer.changed(chromeState);
            Object syncTask = composer.rememberedValue();
            if (syncInvalid || syncTask == empty) {
                syncTask = new OverlaySyncTask(chromeState, overlayOpen, null, 0);
                composer.updateRememberedValue(syncTask);
            }
            // Restarts the overlay sync whenever the overlay flag or the chrome snapshot changes.
            CoroutineHelpers.launchedEffect(overlayShown, chromeSnapshot, (BiMapper) syncTask, composer);
            // The jump coroutine restarts when any of these five values changes.
            Object[] jumpKeys = {jumpRequest, turnProgress, dragging, (PageJumpTarget) jumpTarget.getValue(), chromeState.snapshot()};
            int dirtyJump = dirty2 & 0x380;
            // The task object is also rebuilt when the jumpRequest, turnProgress or dragging slots
            // report changed (256, 16384, 131072), or any captured holder changes.
            boolean jumpTaskInvalid = dirtyJump == 256 | composer.changed(handledJump) | composer.changed(jumpRevision) | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x70000) == 131072
                    | composer.changed(jumpTarget) | composer.changed(chromeState) | composer.changedBoolean(idle) | composer.changed(jumpPending) | composer.changed(snapshotState) | composer.changed(revision) | composer.changed(overlayOpen) | composer.changed(progressState);
            Object jumpTask = composer.rememberedValue();
            if (jumpTaskInvalid || jumpTask == empty) {
                jumpTask = new JumpTask(jumpRequest, turnProgress, dragging, chromeState, idle, handledJump, jumpRevision, jumpTarget, jumpPending, progressState, revision, snapshotState,
                        overlayOpen, null);
                composer.updateRememberedValue(jumpTask);
            }
            CoroutineHelpers.launchedEffectKeys(jumpKeys, (BiMapper) jumpTask, composer);
            boolean overlayBack = isOpen(overlayOpen);
            boolean closeInvalid = composer.changed(overlayOpen);
            Object closeOverlay = composer.rememberedValue();
            if (closeInvalid || closeOverlay == empty) {
                closeOverlay = new StateActions(overlayOpen, 21);
                composer.updateRememberedValue(closeOverlay);
            }
            // This handler is enabled only while the overlay is open, and it closes the overlay.
            Equality.backHandler(overlayBack, (Computation) closeOverlay, composer, 0, 0);
            // exitEnabled requires the overlay to be closed, so at most one of the two back
            // handlers is enabled at a time.
            boolean exitEnabled = !isOpen(overlayOpen) && !chromeState.isShown();
            // The exit handler is rebuilt only when the onExit slot reports changed (2048).
            int exitChanged = (dirty1 & 0x1c00) == 2048 ? 1 : 0;
            Object exitHandler = composer.rememberedValue();
            if (exitChanged != 0 || exitHandler == empty) {
                exitHandler = new CallbackActions(22, onExit);
                composer.updateRememberedValue(exitHandler);
            }
            Equality.backHandler(exitEnabled, (Computation) exitHandler, composer, 0, 0);
            Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.LocalLayoutDirection);
            Key4 viewKey = ViewStorage.LocalView;
            View view = (View) composer.consume(viewKey);
            Configuration configuration = (Configuration) composer.consume(ViewStorage.LocalConfiguration);
            WeakHashMap insetsHolders = InsetsHolder.viewMap;
            // View is consumed a second time here, as the key for the insets holder lookup.
            View insetsView = (View) composer.consume(viewKey);
            InsetsHolder insets = InsetsHolders.current(insetsView);
            boolean insetsInvalid = composer.changedInstance(insets) | composer.changedInstance(insetsView);
            Object insetsListener = composer.rememberedValue();
            if (insetsInvalid || insetsListener == empty) {
                insetsListener = new InsetsAttachEffect(4, insets, insetsView);
                composer.updateRememberedValue(insetsListener);
            }
            // The attach block runs again whenever the insets holder changes.
            CoroutineHelpers.disposableEffect(insets, (Mapper) insetsListener, composer);
            WindowInsetsEntry insetValues = insets.systemBars;
            Object offsetHolder = composer.rememberedValue();
            if (offsetHolder == empty) {
                // Holds the root's position packed into one long, x in the high 32 bits and y in
                // the low 32, as float bits; it starts at (0, 0).
                offsetHolder = ContinuationsKt.mutableStateOf(new Duration(0L));
                composer.updateRememberedValue(offsetHolder);
            }
            ObservableState rootOffset = (ObservableState) offsetHolder;
            Modifier2 filled = Lookup.fillMaxSize(modifier2);
            // Rebuilt only when the showChrome slot reports changed (bit 23).
            int chromeFlagChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (chromeFlagChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new SemanticsBlocks(5, showChrome);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 chromeModifier = ModifierHelpers.chromeGestures(ModifierExt.applyBlock(filled, (Mapper) semanticsBlock), chromeState);
            Object placedBlock = composer.rememberedValue();
            if (placedBlock == empty) {
                placedBlock = new StateSetters(rootOffset, 10);
                composer.updateRememberedValue(placedBlock);
            }
            // The onPlaced block receives rootOffset, which feeds the cutout shift below.
            Modifier2 boxModifier = Equality.onPlaced(chromeModifier, (Mapper) placedBlock);
            ex0 boxPolicy = ComposeHelpers.resolveFilter(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(ColorCodec.currentKeyHash(composer));
            LocalMap localMap = composer.currentLocalMap();
            Modifier2 materialized = Closeables.materialize(composer, boxModifier);
            ComposeHolder.companion.getClass();
            ReadableState offsetState = rootOffset;
            NodeFactory factory = ComposeNodes.nodeFactory();
            // Node emission: a new node is created while inserting, otherwise the existing one is
            // reused. The setters below must run before children, and endNode closes the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(ComposeNodes.measurePolicySetter(), composer, boxPolicy);
            ComposeUpdater.set(ComposeNodes.localsSetter(), composer, localMap);
            Integer keyHashBoxed = keyHash;
            ComposeUpdater.set(ComposeNodes.keyHashSetter(), composer, keyHashBoxed);
            ComposeUpdater.apply(composer, ComposeNodes.keyHashApplier());
            ComposeUpdater.set(ComposeNodes.modifierSetter(), composer, materialized);
            // Left and right depend on layout direction; all four sides come back in pixels from
            // density.
            float left = insetValues.left(density, layoutDirection);
            float top = insetValues.top(density);
            float right = insetValues.right(density, layoutDirection);
            float bottom = insetValues.bottom(density);
            long offsetBits = ((Duration) offsetState.getValue()).packed;
            // The exclusion list is recomputed when the view, configuration, any inset or the root
            // offset changes.
            boolean exclusionInvalid = composer.changed(view) | composer.changed(configuration) | composer.changedFloat(left) | composer.changedFloat(top) | composer.changedFloat(right) | composer.changedFloat(bottom) | composer.changedLong(offsetBits);
            Object exclusionHolder = composer.rememberedValue();
            if (exclusionInvalid || exclusionHolder == empty) {
                ResultTarget rootInsets = TargetLookup.rootInsetsOf(view);
                Iterable cutoutRects;
                if (rootInsets != null) {
                    CutoutInfo cutout = rootInsets.impl.displayCutout();
                    if (cutout != null) {
                        // Cutout bounding rects are read only on API 28 and above; older levels
                        // use an empty list.
                        if (Build.VERSION.SDK_INT >= 28) {
                            cutoutRects = ExclusionUtils.boundingRects(cutout.raw);
                        } else {
                            cutoutRects = Collections.EMPTY_LIST;
                        }
                    } else {
                        cutoutRects = null;
                    }
                } else {
                    cutoutRects = null;
                }
                // With no root insets or no cutout, an empty iterable is used, so the loop adds
                // nothing.
                if (cutoutRects == null) {
                    cutoutRects = EmptyItems.INSTANCE;
                }
                ArrayList shiftedCutouts = new ArrayList<>(Builders.sizeHint(cutoutRects));
                exclusionHolder = shiftedCutouts;
                for (Rect rect : (Iterable<Rect>) cutoutRects) {
                    float rectLeft = rect.left;
                    float rectTop = rect.top;
                    float rectRight = rect.right;
                    float rectBottom = rect.bottom;
                    // Flipping both sign bits negates the packed x and y offset.
                    long negatedOffset = ((Duration) offsetState.getValue()).packed ^ 0x8000000080000000L;
                    int offsetY = (int) (negatedOffset & 0xffffffffL);
                    int offsetX;
                    // Each rect is moved by the negated root offset. For example, offset (10, 24)
                    // turns rect (100, 0, 200, 80) into (90, -24, 190, 56).
                    shiftedCutouts.add(new Rect2(Float.intBitsToFloat(offsetX = (int) (negatedOffset >> 32)) + rectLeft,
                            Float.intBitsToFloat(offsetY) + rectTop, Float.intBitsToFloat(offsetX) + rectRight,
                            Float.intBitsToFloat(offsetY) + rectBottom));
                }
                composer.updateRememberedValue(exclusionHolder);
            }
            Iterable cutouts = (List) exclusionHolder;
            // Packs (left, 0) the same way as the root offset; 0.0F has all-zero bits, so y stays
            // 0.
            long leftOffset = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            ArrayList shiftedRects = new ArrayList<>(Builders.sizeHint(cutouts));
            for (Rect2 rect2 : (Iterable<Rect2>) cutouts) {
                // Negating the packed offset moves rects left by the left inset, matching the
                // content padding. For example, left 32 moves (90, -24, 190, 56) to (58, -24, 158,
                // 56).
                shiftedRects.add(rect2.translate(leftOffset ^ 0x8000000080000000L));
            }
            PageTextInsets textPaint = new PageTextInsets(top, shiftedRects, 13);
            // Keyed on bookId so content state moves with the book's identity; composer.end(false)
            // after ReaderContent closes this group.
            composer.startMovableGroup(747118055, LoadResult.keyOf(bookId));
            String title = source.title;
            String authors = CollectionUtils.joinToString(source.authors, null, null, null, null, 63);
            // A blank joined author string becomes null rather than being passed through.
            String authorsText = StringUtils.isBlank(authors) ? null : authors;
            EmptyModifier modifierCompanion = EmptyModifier.INSTANCE;
            // Top padding is 0 here; the top inset is instead passed to the page through
            // textPaint.
            Modifier2 contentModifier = Lookup.padding(Lookup.fillMaxSize(modifierCompanion), density.toDp(left), 0.0F, density.toDp(right), density.toDp(bottom), 2);
            BookLocation currentLocation = readLayoutState(progressState).location;
            PageStatus progressStatus = readLayoutState(progressState).cover;
            Integer pageOverride = readLayoutState(progressState).tocEntryIndex;
            int column = readLayoutState(progressState).tocCharOffset;
            BookLocation targetLocation = readLayoutState(progressState).annotationLocation;
            // Ordinal 0 maps to null, 1 to SINGLE and 2 to SPREAD. Any other ordinal reports
            // noWhenBranchMatched.
            int ordinal = resolvedMode.ordinal();
            Layout4 spreadMode;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors.noWhenBranchMatched();
                        spreadMode = null;
                    } else {
                        spreadMode = Layout4.SPREAD;
                    }
                } else {
                    spreadMode = Layout4.SINGLE;
                }
            } else {
                spreadMode = null;
            }
            float sourceScale = layoutSource.fontSize;
            ReaderSnapshot snapshot = (ReaderSnapshot) snapshotState.getValue();
            // The page content is disabled while the overlay is open.
            boolean contentEnabled = !isOpen(overlayOpen);
            // Rebuilt when the jumpRequest slot reports changed (256) or any holder it captures
            // changes.
            boolean pageChangeInvalid = dirtyJump == 256 | (composer.changed(progressState) | composer.changed(jumpPending) | composer.changed(jumpRevision)) | composer.changed(handledJump) | composer.changed(currentOnProgressChange);
            Object pageChangeHolder = composer.rememberedValue();
            if (pageChangeInvalid || pageChangeHolder == empty) {
                PageChangeHandler handler = new PageChangeHandler(jumpRequest, progressState, jumpPending, jumpRevision, handledJump, currentOnProgressChange);
                composer.updateRememberedValue(handler);
                pageChangeHolder = handler;
            }
            Mapper onPageChange = (Mapper) pageChangeHolder;
            boolean noteBlockInvalid = composer.changed(noteTarget);
            Object noteBlock = composer.rememberedValue();
            if (noteBlockInvalid || noteBlock == empty) {
                noteBlock = new StateSetters(noteTarget, 11);
                composer.updateRememberedValue(noteBlock);
            }
            Mapper onNoteTarget = (Mapper) noteBlock;
            // The turn start and end handlers share the overlay-requested and overlay-open
            // holders, so both are rebuilt together.
            boolean turnStartInvalid = composer.changed(overlayRequested) | composer.changed(overlayOpen);
            Object turnStartHolder = composer.rememberedValue();
            if (turnStartInvalid || turnStartHolder == empty) {
                turnStartHolder = new TurnStartHandler(overlayRequested, overlayOpen, 1);
                composer.updateRememberedValue(turnStartHolder);
            }
            Computation onTurnStart = (Computation) (FunctionBase) turnStartHolder;
            boolean turnEndInvalid = composer.changed(overlayRequested) | composer.changed(overlayOpen);
            Object turnEndHolder = composer.rememberedValue();
            if (turnEndInvalid || turnEndHolder == empty) {
                turnEndHolder = new TurnEndHandler(overlayRequested, overlayOpen, 3);
                composer.updateRememberedValue(turnEndHolder);
            }
            Computation onTurnEnd = (Computation) turnEndHolder;
            // Uses changedInstance for the book, so a new book instance rebuilds the link handler.
            boolean linkInvalid = composer.changedInstance(book) | composer.changed(snapshotState) | composer.changed(revision) | composer.changed(overlayOpen);
            Object linkHolder = composer.rememberedValue();
            if (linkInvalid || linkHolder == empty) {
                linkHolder = new LinkHandler(book, revision, snapshotState, overlayOpen, 1);
                composer.updateRememberedValue(linkHolder);
            }
            Mapper onLink = (Mapper) (FunctionBase) linkHolder;
            boolean jumpTargetInvalid = composer.changed(jumpTarget);
            Object jumpTargetHolder = composer.rememberedValue();
            if (jumpTargetInvalid || jumpTargetHolder == empty) {
                jumpTargetHolder = new StateSetters(jumpTarget, 8);
                composer.updateRememberedValue(jumpTargetHolder);
            }
            Mapper onJumpTarget = (Mapper) jumpTargetHolder;
            boolean snapshotSetterInvalid = composer.changed(snapshotState);
            Object snapshotSetter = composer.rememberedValue();
            if (snapshotSetterInvalid || snapshotSetter == empty) {
                snapshotSetter = new StateSetters(snapshotState, 9);
                composer.updateRememberedValue(snapshotSetter);
            }
            Mapper onSnapshot = (Mapper) snapshotSetter;
            // Rebuilt when the onChromeToggle slot reports changed (bit 20) or the left offset
            // changes.
            boolean chromeOffsetInvalid = (dirty1 & 0x380000) == 1048576 | composer.changedLong(leftOffset);
            Object chromeOffsetHolder = composer.rememberedValue();
            if (chromeOffsetInvalid || chromeOffsetHolder == empty) {
                chromeOffsetHolder = new ChromeOffsetMapper(onChromeToggle, leftOffset, 1);
                composer.updateRememberedValue(chromeOffsetHolder);
            }
            Mapper onChromeOffset = (Mapper) chromeOffsetHolder;
            ComposableBlock overlayContent = Lookup.composableLambda(1981437500, new ReaderOverlayContent(showChrome, overlayRequested, overlayOpen, onChromeChange, layoutSource, snapshotState, revision, progressState, onExit), composer);
            ComposableBlock sideContent = Lookup.composableLambda(2055568595, new ReaderSideContent(startLocation, onExit, overlayRequested, overlayOpen, snapshotState, revision, progressState, book, hasExtras), composer);
            // These shifts move slots from this method's dirty words into the positions
            // ReaderContent expects. For example, dirty >> 18 & 0x70 moves the showChrome slot
            // from bits 22-24 to bits 4-6. Changing either parameter order means recomputing every
            // shift.
            int dirtyShifted = dirty >> 18;
            int dirtyShiftedLow = dirtyShifted & 0x70;
            int dirty1Shifted = dirty1 << 9;
            ReaderContent.ReaderContent(title, authorsText, contentModifier, spreadMode, quoteStyle, 4.0F, 3.0F, book, currentLocation, progressStatus, onPageChange, pageOverride, column, layoutKey, sourceScale, showChrome, true, notes, onTurn, onJump, onNoteTarget, onTurnStart,
                    onTurnEnd, onExit, onLink, onJumpTarget, snapshot, onSnapshot, contentEnabled, turnProgress, dragging, onChromeOffset, onWindowChange, onSessionChange, false, textPaint, overlayContent, sideContent, targetLocation, composer,
                    dirty << 18 & 0xe000000 | 6, dirty << 6 & 0x380 | 0x36 | dirtyKey,
                    dirtyShifted & 0x1c00 | (dirtyShiftedLow | 0x180) | dirty1Shifted & 0xe000 | dirty1Shifted & 0x70000 | dirty1 << 18 & 0x70000000,
                    dirty1 << 3 & 0x7e3f0000);
            composer.end(false);
            // The panel shows only while the overlay is open and a jump target exists.
            boolean panelVisible = isOpen(overlayOpen) && (PageJumpTarget) jumpTarget.getValue() != null;
            Modifier2 panelModifier = Lookup.fillMaxSize(modifierCompanion);
            EnterSpec enterFade = Fades.fadeIn(Lookup.tween(140, null, 6), 2);
            TweenSpec slideTween = Lookup.tween(230, null, 6);
            Object slideInit = composer.rememberedValue();
            if (slideInit == empty) {
                slideInit = new OffsetLambdas(28);
                composer.updateRememberedValue(slideInit);
            }
            Mapper slideOffset = (Mapper) slideInit;
            SlideOffset slide = new SlideOffset(8, slideOffset);
            // Enter combines a fade (tween 140), a slide (tween 230) and a scale about the center
            // (tween 230); exit fades with tween 130.
            EnterSpec enterSlide = enterFade.plus(new EnterSpec(new TransitionData(null, new SlideSpec(slide, slideTween), null, null, null, 125)));
            TweenSpec scaleTween = Lookup.tween(230, null, 6);
            long pivot = PivotPoints.CENTER;
            EnterSpec enterSpec = enterSlide.plus(new EnterSpec(new TransitionData(null, null, null, new ScaleSpec(pivot, scaleTween), null, 119)));
            AnimSpec exitTween = Lookup.tween(130, null, 6);
            // The mask bit is clear, so the tween above is always used.
            AnimSpec exitSpec = (2 & 1) != 0 ? Lookup.spring(0.0F, 400.0F, null, 5) : exitTween;
            Builders.animatedVisibility(panelVisible, panelModifier, enterSpec, new ExitSpec(new TransitionData(new FadeSpec(exitSpec), null, null, null, null, 126)), null,
                    Lookup.composableLambda(1409816122,
                            new ReaderPageScreen(overlayOpen, jumpTarget, notes, snapshotState, revision, progressState, density, layoutSource, onChromeChange, noteTarget, onTurn, onContentsRequest, onJump, book, onExit, idle, jumpPending, turnBase, overlayRequested,
                                    left, top, right, bottom), composer), composer, 200112);
            // dirtyShiftedLow carries the showChrome slot into ReaderChrome's second parameter
            // slot.
            ModifierHelpers.ReaderChrome(chromeState, showChrome, null, composer, dirtyShiftedLow);
            composer.endNode();
        } else {
            // When nothing changed, the body is skipped, and the caller's layoutMode is kept for
            // the restart below.
            composer.skipToGroupEnd();
            resolvedMode = layoutMode;
        }
        // The restart block captures resolvedMode and the original `changed`, so a re-run gets the
        // same arguments.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopeRestart(book, modifier2, quoteStyle, resolvedMode, readingProgress, onProgressChange, layoutSource, showChrome, onChromeChange, notes, onContentsRequest, onTurn, onJump, onExit, turnProgress, dragging, onChromeToggle, onWindowChange, onSessionChange, layoutKey, chromeRequest,
                    onHideRequest, jumpRequest, changed);
        }
    }

    /**
     * Opens the book at the given location with a progress fraction, and publishes the result
     * through commitLayoutState.
     */
    public static final void openPage(BookDocument book, BookLocation bookLocation, ObservableState observableState, ObservableState observableState2, LongState longState) {
        // Page count is floored at 1, so the division below never divides by zero.
        long pageCount = Clamps.pageCount(book);
        if (pageCount < 1L) {
            pageCount = 1L;
        }
        long pageIndex = bookLocation.fallbackGlobalOffset;
        // For a page before the last, the fraction is index over count, clamped to 0..1; at or
        // past the last page it is 1. For example, 10 pages and index 4 give 0.4, while index 9
        // gives 1.0.
        float progress = pageIndex < pageCount - 1L ? Clamps.clamp((float) ((double) pageIndex / pageCount), 0.0F, 1.0F) : 1.0F;
        // The mask bits are clear, so the given location and computed progress are used.
        BookLocation location = (0x38 & 1) != 0 ? null : bookLocation;
        float startProgress = (0x38 & 4) != 0 ? 0.0F : progress;
        PageStatus pageStatus = PageStatus.OPEN;
        commitLayoutState(longState, observableState, observableState2, new ReadingProgress(location, pageStatus, startProgress, null, 0, null));
    }

    /**
     * Casts the holder's value to Boolean; unboxing a null value would throw NullPointerException.
     */
    public static final boolean isOpen(ObservableState observableState) {
        return (Boolean) observableState.getValue();
    }

    public static final ReadingProgress readLayoutState(ObservableState observableState) {
        return (ReadingProgress) observableState.getValue();
    }

    /**
     * Increments the revision first, so the new snapshot carries the new number: revision 4
     * publishes a snapshot with revision 5. The third holder is then set to false. The progress
     * holder itself is not written here.
     */
    public static final void commitLayoutState(LongState longState, ObservableState observableState, ObservableState observableState2, ReadingProgress readingProgress) {
        longState.setLong(longState.getLong() + 1L);
        long revision = longState.getLong();
        observableState.setValue(new ReaderSnapshot(revision, readingProgress, null, null, null, 60));
        observableState2.setValue(false);
    }

    /**
     * Does nothing when no target is set, the target has no destination, or busy is true.
     */
    public static final void jumpToDestination(boolean busy, ObservableState jumpTarget, ObservableState pending, ObservableState progressState, LongState revision, ObservableState snapshotState, ObservableState overlayOpen) {
        PageJumpTarget target = (PageJumpTarget) jumpTarget.getValue();
        if (target != null) {
            JumpDestination destination = target.destination;
            if (destination != null && !busy) {
                // pending is set before the commit, so observers see the jump as in flight by the
                // time the snapshot changes.
                pending.setValue(Boolean.TRUE);
                ReadingProgress current = (ReadingProgress) progressState.getValue();
                BookLocation location = ((ReadingProgress) progressState.getValue()).location;
                // A current location is kept if one exists; only a null location falls back to the
                // destination's location.
                commitLayoutState(revision, snapshotState, overlayOpen, ReadingProgress.copy(current, location == null ? destination.location : location, PageStatus.OPEN, null, 4));
            }
        }
    }

    /**
     * Commits a copy of current progress with a null location, cover OPEN and page index 0.
     */
    public static final void resetToFirstPage(ObservableState observableState, LongState longState, ObservableState observableState2, ObservableState observableState3) {
        ReadingProgress current = (ReadingProgress) observableState.getValue();
        Integer firstPage = 0;
        commitLayoutState(longState, observableState2, observableState3, ReadingProgress.copy(current, null, PageStatus.OPEN, firstPage, 5));
    }

}
