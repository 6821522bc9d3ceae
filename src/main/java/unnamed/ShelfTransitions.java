/*
 * Composes a shelf of books and, over it, a reader for the open book, with a book drawn moving
 * between a shelf rect and a reader rect as a progress value advances. The single composable gets
 * a view model from the application object and collects its flows into state. It keeps the
 * transition in remembered state: a ShelfPhase, the target Item, a saveable opened book id, two
 * animatables, a bounds rect and four StateMaps of rects, sides and snapshots. Launched effects
 * receive that state, while the shelf, the reader and the moving book read it to decide what to
 * hide, layer or draw. Back handlers, a settings overlay and three dialogs use the same state; the
 * box node opened midway must be closed by endNode before the dialogs are composed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.dorvivex.listai.ListaiApplication;

import java.util.List;

/**
 * Holds only static members: the composable entry point, two named key constants and two helpers
 * that unwrap state values.
 */
public abstract class ShelfTransitions {
   public static final ReaderKey PhaseKey = new ReaderKey("ShelfTransitionPhase");
   public static final ReaderKey ProgressKey = new ReaderKey("ShelfTransitionProgress");

   /**
    * Composable entry point taking the composer and the caller's change bits. Everything between
    * startRestartGroup and endRestartGroup forms one restart group, so the two calls stay paired
    * on every path, including the skip path at the end. state goes to the reader screen. isLocked
    * feeds a modifier block, the shelf and the reader. onUnlockedRequested reaches the side effect
    * near the back handlers and the restart lambda.
    */
   public static final void ShelfTransition(Modifier2 modifier, ReadOnlyResult state, boolean isLocked, Mapper onUnlockedRequested, ComposerHandle $composer, int $changed) {
      // Center alignment shared by both spinners and the settings panel.
      AlignmentValue key = AlignScope.CENTER;
      $composer.startRestartGroup(1799866932);
      // Packs one bit pair per argument: 6 is always set for the modifier slot, then 32/16 for
      // state, 256/128 for isLocked and 2048/1024 for onUnlockedRequested, where the higher value
      // means the composer saw a change. With $changed 0 and only isLocked changed, $dirty is
      // 6|16|256|1024 = 1302.
      int $dirty = $changed | 6 | ($composer.changedInstance(state) ? 32 : 16) | ($composer.changedBoolean(isLocked) ? 256 : 128) | ($composer.changedInstance(onUnlockedRequested) ? 2048 : 1024);
      Modifier2 resolvedModifier;
      // 0x493 masks bit 1 plus the low bit of each pair. The masked value equals 1170 only when
      // bit 1 is clear and all three checks reported no change. For example 6|16|128|1024 = 1174
      // masks to 1170, so the body is skipped. The 1302 example masks to 1042, so the body runs.
      if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
         $composer.startDefaults();
         BaseModifier modifier2 = BaseModifier.INSTANCE;
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
         } else {
            resolvedModifier = modifier2;
         }

         $composer.endDefaults();
         // The view model is cached in a remembered slot and fetched again only when the Context
         // from the composition local changes. getApplicationContext is cast to the application
         // class, so a host with any other application type throws ClassCastException here.
         Context context = (Context)$composer.consume(AndroidLocals.LOCAL_CONTEXT);
         boolean contextChanged = $composer.changed(context);
         // rememberedValue returns the slot at the current position, or EMPTY on first
         // composition. Every remember block below follows this read, compare, update pattern.
         // Blocks therefore cannot be reordered, or made conditional outside a replace group,
         // without shifting which slot each one reads.
         Object cachedViewModel = $composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (contextChanged || cachedViewModel == empty) {
            Context applicationContext = context.getApplicationContext();
            cachedViewModel = (LibraryImportViewModel)((ListaiApplication)applicationContext).lazyGraph.getValue();
            $composer.updateRememberedValue(cachedViewModel);
         }

         LibraryImportViewModel ui = (LibraryImportViewModel)cachedViewModel;
         // Turns each view model flow into state that is read further down. These calls also
         // occupy composer slots, so their order must stay fixed.
         ObservableState shelfItems = ContinuationsKt.collectAsState(ui.getBooks(), $composer);
         ObservableState currentProgress = ContinuationsKt.collectAsState(ui.getPendingImportState(), $composer);
         ListenerState readerSettings = ContinuationsKt.collectAsState(ui.getReaderAppearance(), $composer);
         ListenerState readerFlag = ContinuationsKt.collectAsState(ui.getImportMode(), $composer);
         Object[] settingsInputs = new Object[0];
         Object settingsInit = $composer.rememberedValue();
         if (settingsInit == empty) {
            // The DefaultValue instance is remembered once and handed to rememberSaveable as its
            // initializer, so it supplies the value only when nothing was saved. isSettingsVisible
            // is later unboxed as a Boolean.
            settingsInit = new DefaultValue(22);
            $composer.updateRememberedValue(settingsInit);
         }

         ObservableState isSettingsVisible = (ObservableState)ContinuationsKt.rememberSaveable(settingsInputs, (Computation)settingsInit, $composer, 48);
         Object[] stampInputs = new Object[0];
         Object stampInit = $composer.rememberedValue();
         if (stampInit == empty) {
            stampInit = new DefaultValue(24);
            $composer.updateRememberedValue(stampInit);
         }

         // sessionStamp follows the same pattern. The reader derives its own stamp from it through
         // StateLambda 14 and passes that stamp to the reader screen.
         ObservableState sessionStamp = (ObservableState)ContinuationsKt.rememberSaveable(stampInputs, (Computation)stampInit, $composer, 48);
         ObservableState loading = ContinuationsKt.collectAsState(ui.stateFlow2, $composer);
         ListenerState dialogVisible = ContinuationsKt.collectAsState(ui.getTextImportEnabled(), $composer);
         ListenerState pendingCount = ContinuationsKt.collectAsState(ui.getImportInProgress(), $composer);
         ObservableState dialogMessage = ContinuationsKt.collectAsState(ui.getRecentQuery(), $composer);
         ListenerState error = ContinuationsKt.collectAsState(ui.getRecentResults(), $composer);
         // The open book's id comes from the session inside the pending import state. A null
         // progress means no book is open, and that null carries through every key derived from it
         // below.
         ReadPhaseState progressForBookmarks = (ReadPhaseState)currentProgress.getValue();
         String rawLocationKey;
         if (progressForBookmarks != null) {
            rawLocationKey = progressForBookmarks.session.book.id;
         } else {
            rawLocationKey = null;
         }

         // ShelfKey.box wraps the id for change detection. A null id is compared as null, so going
         // from an open book to none also counts as a change.
         boolean locationChanged = $composer.changed(rawLocationKey != null ? ShelfKey.box(rawLocationKey) : null);
         Object cachedBookmarkFlow = $composer.rememberedValue();
         if (locationChanged || cachedBookmarkFlow == empty) {
            ReadPhaseState bookmarkProgress = (ReadPhaseState)currentProgress.getValue();
            if (bookmarkProgress != null) {
               String locationKey = bookmarkProgress.session.book.id;
               BookRepository repository = ui.repository;
               BlobStore bookmarkStore = repository.getDatabase();
               // Observes the bookmarks table for this book id. The flow object is built again
               // only when the id changes, so switching books swaps the source that is collected
               // below.
               ObservedFlow bookmarkQuery = QueryFlows.observe(bookmarkStore.db, new String[]{"bookmarks"}, new BookmarkQuery(locationKey, 2));
               cachedBookmarkFlow = new WrappedFlow(3, bookmarkQuery);
            } else {
               cachedBookmarkFlow = new WrappedFlow(1, EmptyListHolder.INSTANCE);
            }

            $composer.updateRememberedValue(cachedBookmarkFlow);
         }

         // Starts from the empty list, so the reader gets a list before the first emission
         // arrives.
         ListenerState bookmarks = ContinuationsKt.collectAsStateWithInitial((FlowSource)cachedBookmarkFlow, EmptyListHolder.INSTANCE, null, $composer, 48, 2);
         // Two result launchers share one handler class. The integer passed to ResultContract and
         // to LauncherResultHandler picks the variant, and each handler is rebuilt only when the
         // view model instance changes.
         ResultContract importContract = new ResultContract(1);
         boolean uiChangedForImport = $composer.changedInstance(ui);
         Object cachedImportHandler = $composer.rememberedValue();
         if (uiChangedForImport || cachedImportHandler == empty) {
            cachedImportHandler = new LauncherResultHandler(ui, 0);
            $composer.updateRememberedValue(cachedImportHandler);
         }

         Launcher importLauncher = Effects.rememberLauncher(importContract, (Mapper)cachedImportHandler, $composer);
         ResultContract exportContract = new ResultContract(0);
         boolean uiChangedForExport = $composer.changedInstance(ui);
         Object cachedExportHandler = $composer.rememberedValue();
         if (uiChangedForExport || cachedExportHandler == empty) {
            cachedExportHandler = new LauncherResultHandler(ui, 1);
            $composer.updateRememberedValue(cachedExportHandler);
         }

         Launcher exportLauncher = Effects.rememberLauncher(exportContract, (Mapper)cachedExportHandler, $composer);
         // Density scales the constants 154 and 18 that the fallback flight rect uses.
         ScreenDensity density = (ScreenDensity)$composer.consume(UiLocals.LOCAL_DENSITY);
         Object cachedPhase = $composer.rememberedValue();
         // The phase starts at SHELF. Like targetItem, it lives in plain remembered state, so it
         // is not restored from saved state. openedLocationKey below is saveable and is restored.
         ShelfPhase shelfPhase = ShelfPhase.SHELF;
         if (cachedPhase == empty) {
            cachedPhase = ContinuationsKt.mutableStateOf(shelfPhase);
            $composer.updateRememberedValue(cachedPhase);
         }

         ObservableState phase = (ObservableState)cachedPhase;
         Object cachedTarget = $composer.rememberedValue();
         if (cachedTarget == empty) {
            cachedTarget = ContinuationsKt.mutableStateOf(null);
            $composer.updateRememberedValue(cachedTarget);
         }

         ObservableState targetItem = (ObservableState)cachedTarget;
         Object[] openedInputs = new Object[0];
         Object openedInit = $composer.rememberedValue();
         if (openedInit == empty) {
            openedInit = new DefaultValue(25);
            $composer.updateRememberedValue(openedInit);
         }

         ObservableState openedLocationKey = (ObservableState)ContinuationsKt.rememberSaveable(openedInputs, (Computation)openedInit, $composer, 48);
         // Four StateMaps created once with no keys. readerRects, bookSides and bookSnapshots are
         // handed to the reader's callbacks, and readerRects also to the item click handler.
         // shelfRects is filled by the shelf's per-item position callback. The moving book reads
         // all four with ShelfKey.box(liftedBook.name).
         Object cachedReaderRects = $composer.rememberedValue();
         if (cachedReaderRects == empty) {
            cachedReaderRects = new StateMap();
            $composer.updateRememberedValue(cachedReaderRects);
         }

         StateMap readerRects = (StateMap)cachedReaderRects;
         Object cachedBookSides = $composer.rememberedValue();
         if (cachedBookSides == empty) {
            cachedBookSides = new StateMap();
            $composer.updateRememberedValue(cachedBookSides);
         }

         StateMap bookSides = (StateMap)cachedBookSides;
         Object cachedSnapshots = $composer.rememberedValue();
         if (cachedSnapshots == empty) {
            cachedSnapshots = new StateMap();
            $composer.updateRememberedValue(cachedSnapshots);
         }

         StateMap bookSnapshots = (StateMap)cachedSnapshots;
         Object cachedBounds = $composer.rememberedValue();
         if (cachedBounds == empty) {
            // Holds Rect2.ZERO until the box's onPositioned reporter stores real bounds. With a
            // zero width, the fallback book width becomes min(154 × density, 0) = 0 and is then
            // clamped to 1.
            cachedBounds = ContinuationsKt.mutableStateOf(Rect2.ZERO);
            $composer.updateRememberedValue(cachedBounds);
         }

         ObservableState shelfBounds = (ObservableState)cachedBounds;
         Object cachedShelfRects = $composer.rememberedValue();
         if (cachedShelfRects == empty) {
            cachedShelfRects = new StateMap();
            $composer.updateRememberedValue(cachedShelfRects);
         }

         StateMap shelfRects = (StateMap)cachedShelfRects;
         Object cachedTransition = $composer.rememberedValue();
         if (cachedTransition == empty) {
            // Two animatables created once. transitionProgress supplies the moving book's
            // progress, and revealProgress the reader's reveal value. Both go to the open effect
            // and the draw block, which are rebuilt when either instance changes.
            cachedTransition = Equality.newAnimatable();
            $composer.updateRememberedValue(cachedTransition);
         }

         SessionOwner transitionProgress = (SessionOwner)cachedTransition;
         Object cachedReveal = $composer.rememberedValue();
         if (cachedReveal == empty) {
            cachedReveal = Equality.newAnimatable();
            $composer.updateRememberedValue(cachedReveal);
         }

         SessionOwner revealProgress = (SessionOwner)cachedReveal;
         ReadPhaseState progressValue = (ReadPhaseState)currentProgress.getValue();
         String currentShelfTransitionLocationKey;
         if (progressValue != null) {
            currentShelfTransitionLocationKey = progressValue.session.book.id;
         } else {
            currentShelfTransitionLocationKey = null;
         }

         boolean rebuild;
         // rebuild is true only when the saved opened id equals the current session's id. Saved
         // "a" with session "a" gives true; saved null or "b" gives false. With no session it is
         // always false.
         if (currentShelfTransitionLocationKey != null && Equality.areEqual((String)openedLocationKey.getValue(), currentShelfTransitionLocationKey)) {
            rebuild = true;
         } else {
            rebuild = false;
         }

         ShelfKey openEffectKey;
         if (currentShelfTransitionLocationKey != null) {
            openEffectKey = ShelfKey.box(currentShelfTransitionLocationKey);
         } else {
            openEffectKey = null;
         }

         Boolean rebuildKey = rebuild;
         ShelfKey openChangeKey;
         if (currentShelfTransitionLocationKey != null) {
            openChangeKey = ShelfKey.box(currentShelfTransitionLocationKey);
         } else {
            openChangeKey = null;
         }

         // The open effect lambda is recreated whenever any captured input changes. It is launched
         // keyed only on the book id and rebuild, so a new lambda instance alone does not restart
         // an effect that is already running.
         boolean openEffectInvalid = $composer.changed(openChangeKey) | $composer.changed(openedLocationKey) | $composer.changedInstance(transitionProgress) | $composer.changedInstance(revealProgress) | $composer.changedBoolean(rebuild) | $composer.changedInstance(ui) | $composer.changed(currentProgress);
         Object cachedOpenEffect = $composer.rememberedValue();
         if (openEffectInvalid || cachedOpenEffect == empty) {
            cachedOpenEffect = new OpenBookEffect(currentShelfTransitionLocationKey, readerRects, bookSides, bookSnapshots, transitionProgress, revealProgress, rebuild, ui, phase, targetItem, openedLocationKey, currentProgress, null);
            $composer.updateRememberedValue(cachedOpenEffect);
         }

         // Relaunches when the open book id changes or rebuild flips, for example from no book to
         // book "a", or when the saved id starts to match.
         Effects.launchedEffect2(openEffectKey, rebuildKey, (Callback2)cachedOpenEffect, $composer);
         // The loading effect is keyed on the loading flag, the pending count and the book id, so
         // a change in any of them restarts it. Its lambda also captures phase and targetItem.
         Boolean loadingValue = readFlag(loading);
         Integer pendingValue = (Integer)pendingCount.getValue();
         ShelfKey loadingEffectKey = currentShelfTransitionLocationKey != null ? ShelfKey.box(currentShelfTransitionLocationKey) : null;
         boolean loadingStateChanged = $composer.changed(loading) | $composer.changed(pendingCount);
         ShelfKey loadingChangeKey;
         if (currentShelfTransitionLocationKey != null) {
            loadingChangeKey = ShelfKey.box(currentShelfTransitionLocationKey);
         } else {
            loadingChangeKey = null;
         }

         boolean loadingEffectInvalid = loadingStateChanged | $composer.changed(loadingChangeKey);
         Object cachedLoadingEffect = $composer.rememberedValue();
         if (loadingEffectInvalid || cachedLoadingEffect == empty) {
            cachedLoadingEffect = new StateEffect(currentShelfTransitionLocationKey, loading, pendingCount, phase, targetItem, null, 1);
            $composer.updateRememberedValue(cachedLoadingEffect);
         }

         Effects.launchedEffect3(loadingValue, pendingValue, loadingEffectKey, (Callback2)cachedLoadingEffect, $composer);
         // ($dirty & 0x1c00) == 2048 means onUnlockedRequested was seen as changed. The side
         // effect runs after each successful composition with the latest callback, progress state
         // and loading state.
         boolean unlockInvalid = ($dirty & 0x1c00) == 2048 | $composer.changed(currentProgress) | $composer.changed(loading);
         Object cachedUnlock = $composer.rememberedValue();
         if (unlockInvalid || cachedUnlock == empty) {
            cachedUnlock = new TripleLambda(onUnlockedRequested, currentProgress, loading, 9);
            $composer.updateRememberedValue(cachedUnlock);
         }

         Effects.sideEffect((Computation)cachedUnlock, $composer);
         // Back is intercepted while a session exists or while the phase is anything but SHELF.
         // CloseReaderAction is rebuilt when the book id, the view model or the saved id changes.
         boolean backEnabled = (ReadPhaseState)currentProgress.getValue() != null || readPhase(phase) != shelfPhase;
         boolean closeInvalid = $composer.changed(currentShelfTransitionLocationKey != null ? ShelfKey.box(currentShelfTransitionLocationKey) : null) | $composer.changedInstance(ui) | $composer.changed(openedLocationKey);
         Object cachedClose = $composer.rememberedValue();
         if (closeInvalid || cachedClose == empty) {
            cachedClose = new CloseReaderAction(currentShelfTransitionLocationKey, ui, phase, targetItem, openedLocationKey);
            $composer.updateRememberedValue(cachedClose);
         }

         Equality.backHandler(backEnabled, (Computation)cachedClose, $composer, 0, 0);
         // The second back handler is enabled only while the settings overlay is visible and the
         // phase is SHELF. StateLambda 12 over isSettingsVisible is its callback.
         boolean settingsBackEnabled = (Boolean)isSettingsVisible.getValue() && readPhase(phase) == shelfPhase;
         boolean settingsChanged = $composer.changed(isSettingsVisible);
         Object cachedHideSettings = $composer.rememberedValue();
         if (settingsChanged || cachedHideSettings == empty) {
            cachedHideSettings = new StateLambda(isSettingsVisible, 12);
            $composer.updateRememberedValue(cachedHideSettings);
         }

         Equality.backHandler(settingsBackEnabled, (Computation)cachedHideSettings, $composer, 0, 0);
         // The outer box's modifier chain, applied in this order: fill the size, a block capturing
         // isLocked, a position reporter into shelfBounds, a test tag, then a draw block. The draw
         // block captures both animatables and the phase.
         Modifier2 filledModifier = Lookup.fillSize(resolvedModifier);
         // This is 1 when changedBoolean(isLocked) contributed 256, meaning the lock flag changed;
         // that forces a new BooleanLambda.
         int lockChanged = ($dirty & 0x380) == 256 ? 1 : 0;
         Object cachedLockBlock = $composer.rememberedValue();
         if (lockChanged != 0 || cachedLockBlock == empty) {
            cachedLockBlock = new BooleanLambda(1, isLocked);
            $composer.updateRememberedValue(cachedLockBlock);
         }

         Modifier2 lockedModifier = ModifierExt.applyBlock(filledModifier, (Mapper)cachedLockBlock);
         Object cachedBoundsReporter = $composer.rememberedValue();
         if (cachedBoundsReporter == empty) {
            // Never rebuilt, because it only captures the shelfBounds state object, which stays
            // the same instance.
            cachedBoundsReporter = new BoundsLambda(shelfBounds, 4);
            $composer.updateRememberedValue(cachedBoundsReporter);
         }

         Modifier2 taggedModifier = ColorCodec.withTag(Equality.onPositioned(lockedModifier, (Mapper)cachedBoundsReporter), "shelf_reader_transition");
         boolean drawInvalid = $composer.changedInstance(revealProgress) | $composer.changedInstance(transitionProgress);
         Object cachedDrawBlock = $composer.rememberedValue();
         if (drawInvalid || cachedDrawBlock == empty) {
            cachedDrawBlock = new CaptureLambda(revealProgress, transitionProgress, phase);
            $composer.updateRememberedValue(cachedDrawBlock);
         }

         Modifier2 boxModifier = DrawModifiers.drawWith(taggedModifier, (Mapper)cachedDrawBlock);
         // Emits the box node by hand. The node is created when inserting and reused otherwise.
         // Then the measure policy, locals, composite key and modifier are set, and everything
         // composed up to endNode becomes its children.
         LayoutPolicy measurePolicy = BoxLayout.measurePolicy(AlignScope.TOP_START, false);
         int hashCode = Long.hashCode(ColorCodec.currentCompositeKey($composer));
         LocalMap localMap = $composer.currentCompositionLocalMap();
         Modifier2 materializedModifier = Closeables.materialize($composer, boxModifier);
         NodeFactory factory = NodeOps.factory();
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         Updaters.set(NodeOps.measurePolicySetter(), $composer, measurePolicy);
         Updaters.set(NodeOps.localMapSetter(), $composer, localMap);
         Integer compositeKey = hashCode;
         Updaters.set(NodeOps.compositeKeySetter(), $composer, compositeKey);
         Updaters.run($composer, NodeOps.attachBlock());
         Updaters.set(NodeOps.modifierSetter(), $composer, materializedModifier);
         AlignScope boxScope = AlignScope.INSTANCE;
         // One read of the progress value serves the whole reader branch, so the branch and all
         // its callbacks see the same session.
         ReadPhaseState renderReadingProgress = (ReadPhaseState)currentProgress.getValue();
         int captureShelf;
         // captureShelf is 1 only in LIFTING or LOWERING, and it gates drawing the moving book.
         if (readPhase(phase) != ShelfPhase.LIFTING && readPhase(phase) != ShelfPhase.LOWERING) {
            captureShelf = 0;
         } else {
            captureShelf = 1;
         }

         ShelfPhase currentPhase = readPhase(phase);
         ShelfPhase openingPhase = ShelfPhase.OPENING;
         ShelfPhase readingPhase = ShelfPhase.READING;
         // deferShelfAnchor is true in OPENING, READING and CLOSING. It keeps the target's
         // hiddenKey and drops the reader's extra layer.
         boolean deferShelfAnchor = currentPhase == openingPhase || readPhase(phase) == readingPhase || readPhase(phase) == ShelfPhase.CLOSING;
         List shelfBindings = (List)shelfItems.getValue();
         boolean dialogShown = (Boolean)dialogVisible.getValue();
         boolean uiChangedForShelfAction = $composer.changedInstance(ui);
         Object cachedShelfAction = $composer.rememberedValue();
         if (uiChangedForShelfAction || cachedShelfAction == empty) {
            cachedShelfAction = new ViewModelLambda(ui, 4);
            $composer.updateRememberedValue(cachedShelfAction);
         }

         LambdaBase shelfAction = (LambdaBase)cachedShelfAction;
         boolean uiChangedForItemAction = $composer.changedInstance(ui);
         Object cachedItemAction = $composer.rememberedValue();
         if (uiChangedForItemAction || cachedItemAction == empty) {
            cachedItemAction = new ViewModelAction(ui, 6);
            $composer.updateRememberedValue(cachedItemAction);
         }

         LambdaBase itemAction = (LambdaBase)cachedItemAction;
         boolean uiChangedForItemLongAction = $composer.changedInstance(ui);
         Object cachedItemLongAction = $composer.rememberedValue();
         if (uiChangedForItemLongAction || cachedItemLongAction == empty) {
            cachedItemLongAction = new ViewModelAction(ui, 8);
            $composer.updateRememberedValue(cachedItemLongAction);
         }

         LambdaBase itemLongAction = (LambdaBase)cachedItemLongAction;
         boolean uiChangedForItemHandler = $composer.changedInstance(ui);
         Object cachedItemHandler = $composer.rememberedValue();
         if (uiChangedForItemHandler || cachedItemHandler == empty) {
            cachedItemHandler = new ViewModelHandler(ui);
            $composer.updateRememberedValue(cachedItemHandler);
         }

         LambdaBase itemHandler = (LambdaBase)cachedItemHandler;
         Modifier2 shelfLayer;
         // In SHELF the shelf gets no extra layer; every other phase wraps it in a LayerModifier.
         // The two replace groups use different keys, so the remembered LayerBlock slot exists
         // only inside the second branch.
         if (readPhase(phase) == shelfPhase) {
            $composer.startReplaceGroup(-981080490);
            $composer.endReplaceGroup();
            shelfLayer = modifier2;
         } else {
            $composer.startReplaceGroup(-981079739);
            Object cachedShelfLayerBlock = $composer.rememberedValue();
            if (cachedShelfLayerBlock == empty) {
               cachedShelfLayerBlock = new LayerBlock(13);
               $composer.updateRememberedValue(cachedShelfLayerBlock);
            }

            Mapper shelfLayerBlock = (Mapper)cachedShelfLayerBlock;
            shelfLayer = new LayerModifier(shelfLayerBlock);
            $composer.endReplaceGroup();
         }

         // Example with target "x": in LIFTING, captureShelf is 1 and hiddenKey is "x". In
         // READING, deferShelfAnchor keeps "x". In PREPARING both flags are off, so hiddenKey is
         // null.
         Item targetValue = (Item)targetItem.getValue();
         String targetKey;
         if (targetValue != null) {
            targetKey = targetValue.name;
         } else {
            targetKey = null;
         }

         ShelfKey hiddenStatus;
         if (targetKey != null) {
            hiddenStatus = ShelfKey.box(targetKey);
         } else {
            hiddenStatus = null;
         }

         // The lifted book is hidden on the shelf only while it is moving or shown in the reader.
         if (captureShelf == 0 && !deferShelfAnchor) {
            hiddenStatus = null;
         }

         String hiddenKey = hiddenStatus != null ? hiddenStatus.url : null;
         boolean shelfInteractive;
         // Shelf items are interactive only in SHELF while nothing is loading.
         if (readPhase(phase) == shelfPhase && !readFlag(loading)) {
            shelfInteractive = true;
         } else {
            shelfInteractive = false;
         }

         boolean importLauncherChanged = $composer.changedInstance(importLauncher);
         Object cachedImport = $composer.rememberedValue();
         if (importLauncherChanged || cachedImport == empty) {
            cachedImport = new LauncherLambda(importLauncher, 0);
            $composer.updateRememberedValue(cachedImport);
         }

         Computation onImport = (Computation)cachedImport;
         Computation onShelfAction = (Computation)shelfAction;
         // Rebuilt when loading, the items, the saved id or the view model change. It also
         // receives readerRects, phase and targetItem as state objects, so it reads their latest
         // values when invoked.
         boolean itemClickInvalid = $composer.changed(loading) | $composer.changed(shelfItems) | $composer.changed(openedLocationKey) | $composer.changedInstance(ui);
         Object cachedItemClick = $composer.rememberedValue();
         if (itemClickInvalid || cachedItemClick == empty) {
            cachedItemClick = new ShelfItemClick(readerRects, ui, phase, loading, shelfItems, targetItem, openedLocationKey);
            $composer.updateRememberedValue(cachedItemClick);
         }

         Mapper onItemClick = (Mapper)cachedItemClick;
         Mapper onItemAction = (Mapper)itemAction;
         Object cachedRectReporter = $composer.rememberedValue();
         if (cachedRectReporter == empty) {
            // Remembered once. It captures shelfRects, which the moving book reads for its start
            // rect.
            cachedRectReporter = new MapLambda(1, shelfRects);
            $composer.updateRememberedValue(cachedRectReporter);
         }

         Callback2 onItemPositioned = (Callback2)cachedRectReporter;
         boolean settingsChangedForOpen = $composer.changed(isSettingsVisible);
         Object cachedOpenSettings = $composer.rememberedValue();
         if (settingsChangedForOpen || cachedOpenSettings == empty) {
            cachedOpenSettings = new StateLambda(isSettingsVisible, 13);
            $composer.updateRememberedValue(cachedOpenSettings);
         }

         Computation onOpenSettings = (Computation)cachedOpenSettings;
         Boolean lockedValue = isLocked;
         Callback2 onItemHandle = (Callback2)itemHandler;
         Mapper onItemLongAction = (Mapper)itemLongAction;
         boolean exportLauncherChanged = $composer.changedInstance(exportLauncher);
         Object cachedExport = $composer.rememberedValue();
         if (exportLauncherChanged || cachedExport == empty) {
            cachedExport = new LauncherLambda(exportLauncher, 1);
            $composer.updateRememberedValue(cachedExport);
         }

         Computation onExport = (Computation)cachedExport;
         // Shifting by 3 moves the isLocked pair (0x380) into 0x1c00 for the shelf call, and the
         // state pair (0x70) into 0x380 for the reader call. With isLocked changed, 256 becomes
         // 2048.
         int shiftedDirty = $dirty << 3;
         Closeables.shelfScreen(shelfBindings, dialogShown, onImport, onShelfAction, onItemClick, onItemAction, shelfLayer, null, hiddenKey, shelfInteractive, onItemPositioned, "v1.1", onOpenSettings, lockedValue, onItemHandle, onItemLongAction, onExport, $composer, 0, shiftedDirty & 0x1c00 | 6);
         // The spinner appears only while loading with an empty shelf. Both branches open one
         // replace group, so the single endReplaceGroup below always balances it; the conditional
         // blocks that follow use the same pattern.
         if (readFlag(loading) && ((List)shelfItems.getValue()).isEmpty()) {
            $composer.startReplaceGroup(-348183135);
            ProgressIndicator.spinner(boxScope.alignedTo(key), 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 62);
         } else {
            $composer.startReplaceGroup(-359550060);
         }

         $composer.endReplaceGroup();
         // The reader exists only while a session exists. The movable group keyed by the book id
         // gives each book its own slots, so remembered values such as readerStamp do not carry
         // over to a different book.
         if (renderReadingProgress != null) {
            BookSession entry = renderReadingProgress.session;
            $composer.startReplaceGroup(-347992888);
            $composer.startMovableGroup(-981051084, entry.book.id);
            Object[] readerStampInputs = new Object[0];
            boolean stampChanged = $composer.changed(sessionStamp);
            Object cachedStamp = $composer.rememberedValue();
            if (stampChanged || cachedStamp == empty) {
               cachedStamp = new StateLambda(sessionStamp, 14);
               $composer.updateRememberedValue(cachedStamp);
            }

            // readerStamp is computed from sessionStamp by StateLambda 14 only when nothing is
            // saved, then restored as saved. It therefore stays fixed for this book's group even
            // if sessionStamp changes. CounterEffect is keyed on it.
            long readerStamp = ((Number)ContinuationsKt.rememberSaveable(readerStampInputs, (Computation)cachedStamp, $composer, 0)).longValue();
            Long readerStampKey = readerStamp;
            boolean stampEffectInvalid = $composer.changed(sessionStamp) | $composer.changedLong(readerStamp);
            Object cachedStampEffect = $composer.rememberedValue();
            if (stampEffectInvalid || cachedStampEffect == empty) {
               cachedStampEffect = new CounterEffect(readerStamp, sessionStamp, null);
               $composer.updateRememberedValue(cachedStampEffect);
            }

            Effects.launchedEffect((Callback2)cachedStampEffect, $composer, readerStampKey);
            BookDocument content = entry.book;
            Modifier2 readerBase = Lookup.fillSize(modifier2);
            boolean anchorChanged = $composer.changedBoolean(deferShelfAnchor);
            Object cachedReaderBlock = $composer.rememberedValue();
            if (anchorChanged || cachedReaderBlock == empty) {
               cachedReaderBlock = new BooleanLambda(2, deferShelfAnchor);
               $composer.updateRememberedValue(cachedReaderBlock);
            }

            // The reader always gets the BooleanLambda layer block over deferShelfAnchor. Outside
            // OPENING, READING and CLOSING it also gets LayerModifier 14, mirroring the shelf's
            // layer.
            Modifier2 readerLayered = Lookup.withLayer(readerBase, (Mapper)cachedReaderBlock);
            Modifier2 readerLayer;
            if (deferShelfAnchor) {
               $composer.startReplaceGroup(-981029258);
               $composer.endReplaceGroup();
               readerLayer = modifier2;
            } else {
               $composer.startReplaceGroup(-981028507);
               Object cachedReaderLayerBlock = $composer.rememberedValue();
               if (cachedReaderLayerBlock == empty) {
                  cachedReaderLayerBlock = new LayerBlock(14);
                  $composer.updateRememberedValue(cachedReaderLayerBlock);
               }

               Mapper readerLayerBlock = (Mapper)cachedReaderLayerBlock;
               readerLayer = new LayerModifier(readerLayerBlock);
               $composer.endReplaceGroup();
            }

            Modifier2 readerModifier = readerLayered.then(readerLayer);
            ReadingProgress layout = renderReadingProgress.progress;
            long startPosition = renderReadingProgress.sequence;
            ReaderSettings settingsValue = (ReaderSettings)readerSettings.getValue();
            boolean uiChangedForSettings = $composer.changedInstance(ui);
            Object cachedSettingsAction = $composer.rememberedValue();
            if (uiChangedForSettings || cachedSettingsAction == empty) {
               cachedSettingsAction = new ViewModelAction(ui, 3);
               $composer.updateRememberedValue(cachedSettingsAction);
            }

            LambdaBase settingsAction = (LambdaBase)cachedSettingsAction;
            List bookmarkList = (List)bookmarks.getValue();
            boolean uiChangedForBookmark = $composer.changedInstance(ui);
            Object cachedBookmarkAction = $composer.rememberedValue();
            if (uiChangedForBookmark || cachedBookmarkAction == empty) {
               cachedBookmarkAction = new ViewModelLambda(ui, 5);
               $composer.updateRememberedValue(cachedBookmarkAction);
            }

            LambdaBase bookmarkAction = (LambdaBase)cachedBookmarkAction;
            boolean uiChangedForPage = $composer.changedInstance(ui);
            Object cachedPageAction = $composer.rememberedValue();
            if (uiChangedForPage || cachedPageAction == empty) {
               cachedPageAction = new ViewModelAction(ui, 4);
               $composer.updateRememberedValue(cachedPageAction);
            }

            LambdaBase pageAction = (LambdaBase)cachedPageAction;
            boolean uiChangedForLink = $composer.changedInstance(ui);
            Object cachedLinkAction = $composer.rememberedValue();
            if (uiChangedForLink || cachedLinkAction == empty) {
               cachedLinkAction = new ViewModelAction(ui, 5);
               $composer.updateRememberedValue(cachedLinkAction);
            }

            LambdaBase linkAction = (LambdaBase)cachedLinkAction;
            Float revealValue;
            // In READING the reader gets a null reveal value. In any other phase it gets the
            // reveal animatable's current value, read during composition.
            if (readPhase(phase) == readingPhase) {
               revealValue = null;
            } else {
               revealValue = (Float)revealProgress.currentValue();
            }

            Boolean readerFlagValue = (Boolean)readerFlag.getValue();
            boolean uiChangedForFlag = $composer.changedInstance(ui);
            Object cachedFlagAction = $composer.rememberedValue();
            if (uiChangedForFlag || cachedFlagAction == empty) {
               cachedFlagAction = new ViewModelLambda(ui, 6);
               $composer.updateRememberedValue(cachedFlagAction);
            }

            LambdaBase flagAction = (LambdaBase)cachedFlagAction;
            // Rebuilt when the view model or the session instance changes, so it captures the
            // session shown here.
            boolean progressActionInvalid = $composer.changedInstance(ui) | $composer.changedInstance(renderReadingProgress);
            Object cachedProgressAction = $composer.rememberedValue();
            if (progressActionInvalid || cachedProgressAction == empty) {
               cachedProgressAction = new PairLambda(18, ui, renderReadingProgress);
               $composer.updateRememberedValue(cachedProgressAction);
            }

            Mapper onProgressAction = (Mapper)cachedProgressAction;
            Mapper onSettingsAction = (Mapper)settingsAction;
            Computation onBookmarkAction = (Computation)bookmarkAction;
            Mapper onPageAction = (Mapper)pageAction;
            Mapper onLinkAction = (Mapper)linkAction;
            ShelfKey closeKey;
            if (currentShelfTransitionLocationKey != null) {
               closeKey = ShelfKey.box(currentShelfTransitionLocationKey);
            } else {
               closeKey = null;
            }

            // Captures the same inputs as the back handler's CloseReaderAction and is invalidated
            // by the same changes.
            boolean closeBookInvalid = $composer.changed(closeKey) | $composer.changedInstance(ui) | $composer.changed(openedLocationKey);
            Object cachedCloseBook = $composer.rememberedValue();
            if (closeBookInvalid || cachedCloseBook == empty) {
               cachedCloseBook = new CloseBookAction(currentShelfTransitionLocationKey, ui, phase, targetItem, openedLocationKey);
               $composer.updateRememberedValue(cachedCloseBook);
            }

            Computation onCloseBook = (Computation)(LambdaBase)cachedCloseBook;
            // Each callback pairs the current session with one of the maps and is rebuilt only
            // when the session instance changes. The moving book reads what lands in these maps:
            // readerRects as its end rect, bookSides for the BACK flag, and bookSnapshots for the
            // snapshot argument.
            boolean progressChangedForRect = $composer.changedInstance(renderReadingProgress);
            Object cachedRectCallback = $composer.rememberedValue();
            if (progressChangedForRect || cachedRectCallback == empty) {
               cachedRectCallback = new BookStateLambda(readerRects, renderReadingProgress, 0);
               $composer.updateRememberedValue(cachedRectCallback);
            }

            Mapper onReaderRect = (Mapper)cachedRectCallback;
            boolean progressChangedForSide = $composer.changedInstance(renderReadingProgress);
            Object cachedSideCallback = $composer.rememberedValue();
            if (progressChangedForSide || cachedSideCallback == empty) {
               cachedSideCallback = new BookStateLambda(bookSides, renderReadingProgress, 1);
               $composer.updateRememberedValue(cachedSideCallback);
            }

            Mapper onBookSide = (Mapper)cachedSideCallback;
            boolean progressChangedForSnapshot = $composer.changedInstance(renderReadingProgress);
            Object cachedSnapshotCallback = $composer.rememberedValue();
            if (progressChangedForSnapshot || cachedSnapshotCallback == empty) {
               cachedSnapshotCallback = new BookStateLambda(bookSnapshots, renderReadingProgress, 2);
               $composer.updateRememberedValue(cachedSnapshotCallback);
            }

            // In the final argument, shiftedDirty & 0x380 carries the state pair, and $dirty << 15
            // & 0x1c00000 carries the isLocked pair, for example 256 << 15 = 0x800000.
            ReaderPageStateUtils.ReaderScreen(content, readerModifier, state, null, layout, onProgressAction, settingsValue, isLocked, onSettingsAction, bookmarkList, onBookmarkAction, onPageAction, onLinkAction, onCloseBook, revealValue, rebuild, onReaderRect, onBookSide, (Mapper)cachedSnapshotCallback, startPosition, readerFlagValue, (Computation)flagAction, readerStamp, $composer, shiftedDirty & 0x380 | $dirty << 15 & 0x1c00000);
            // endGroup closes the movable group before the outer replace group closes; reversing
            // the two breaks group nesting.
            $composer.endGroup(false);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-359550060);
            $composer.endReplaceGroup();
         }

         // The moving book is drawn only in LIFTING or LOWERING and only when a target item is
         // set.
         if (captureShelf != 0) {
            $composer.startReplaceGroup(-980975907);
            Item liftedBook = (Item)targetItem.getValue();
            if (liftedBook == null) {
               $composer.startReplaceGroup(-345457368);
            } else {
               $composer.startReplaceGroup(-345457367);
               Rect2 shelfRect = (Rect2)shelfRects.get(ShelfKey.box(liftedBook.name));
               Rect2 startRect;
               if (shelfRect != null) {
                  // Shelf rects are in root coordinates; shift them by the negated bounds offset.
                  startRect = shelfRect.translate(((Rect2)shelfBounds.getValue()).topLeft() ^ 0x8000000080000000L);
               } else {
                  startRect = null;
               }

               // The size is packed with the width in the high 32 bits and the height in the low
               // 32 bits, each stored as float bits.
               long boundsSize = ((Rect2)shelfBounds.getValue()).size();
               float densityValue = density.density();
               validRect: {
                  if (startRect != null) {
                     float top = startRect.top;
                     float bottom = startRect.bottom;
                     float right = startRect.right;
                     float left = startRect.left;
                     // A shelf rect is kept only if its width and height are positive, it overlaps
                     // the box horizontally, its top is not above 0, and its bottom is within the
                     // height. With bounds 1080×2000, a rect of 100,50,300,350 passes. A rect with
                     // bottom 2100 fails and uses the fallback.
                     if (right - left > 0.0F && bottom - top > 0.0F && left < Float.intBitsToFloat((int)(boundsSize >> 32))
                             && right > 0.0F && top >= 0.0F && bottom <= Float.intBitsToFloat((int)(boundsSize & 0xffffffffL))) {
                        break validRect;
                     }
                  }

                  // Fallback: a centered book rising from just below the bottom edge.
                  int widthBits = (int)(boundsSize >> 32);
                  // With density 2 and bounds 1080×2000: width is min(308, 388.8) = 308, left is
                  // 386, top is 36 + 2000 = 2036, and bottom is 2036 + 308 × 1.48 = 2491.84. The
                  // clamp keeps the rect non-empty when the width is 0.
                  float bookWidth = Math.min(154.0F * densityValue, Float.intBitsToFloat(widthBits) * 0.36F);
                  if (bookWidth < 1.0F) {
                     bookWidth = 1.0F;
                  }

                  float fallbackLeft = (Float.intBitsToFloat(widthBits) - bookWidth) / 2.0F;
                  float fallbackTop = densityValue * 18.0F + Float.intBitsToFloat((int)(boundsSize & 0xffffffffL));
                  startRect = new Rect2(fallbackLeft, fallbackTop, fallbackLeft + bookWidth, bookWidth * 1.48F + fallbackTop);
               }

               // Without a stored reader rect, the end rect spans the shelf bounds' size from the
               // origin. Progress is read from transitionProgress during composition, and the
               // back-side flag is true only when bookSides holds BACK.
               Rect2 readerRect = (Rect2)readerRects.get(ShelfKey.box(liftedBook.name));
               Rect2 widthBounds;
               Rect2 heightBounds;
               BookFlight.transitionBook(liftedBook, startRect,
                       readerRect == null
                       ? new Rect2(0.0F, 0.0F, (widthBounds = (Rect2)shelfBounds.getValue()).right - widthBounds.left,
                       (heightBounds = (Rect2)shelfBounds.getValue()).bottom - heightBounds.top) : readerRect, ((Number)transitionProgress.currentValue()).floatValue(), null,
                       bookSides.get(ShelfKey.box(liftedBook.name)) == BookSide.BACK, (BookSnapshot)bookSnapshots.get(ShelfKey.box(liftedBook.name)), $composer, 0);
            }

            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-359550060);
         }

         $composer.endReplaceGroup();
         // In any phase other than SHELF and READING, a full-size box with the ConsumeTouches
         // pointer handler covers the content drawn earlier. PREPARING also shows a spinner on top
         // of it.
         if (readPhase(phase) != shelfPhase && readPhase(phase) != readingPhase) {
            $composer.startReplaceGroup(-344878566);
            Modifier2 blockerBase = Lookup.fillSize(modifier2);
            Object cachedHandler = $composer.rememberedValue();
            if (cachedHandler == empty) {
               // Remembered once and keyed on UnitKey, so the pointer handler is not restarted
               // while the blocker stays in the composition.
               cachedHandler = ConsumeTouches.INSTANCE;
               $composer.updateRememberedValue(cachedHandler);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler)cachedHandler;
            BoxLayout.box(PointerModifiers.pointerInput(blockerBase, UnitKey.INSTANCE, handler), $composer, 0);
            if (readPhase(phase) == ShelfPhase.PREPARING) {
               $composer.startReplaceGroup(-344520423);
               ProgressIndicator.spinner(boxScope.alignedTo(key), 0L, 0.0F, 0L, 0, 0.0F, $composer, 0, 62);
            } else {
               $composer.startReplaceGroup(-359550060);
            }

            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-359550060);
         }

         $composer.endReplaceGroup();
         // The settings overlay appears only in SHELF. It draws an 18% black scrim whose click
         // runs StateLambda 10, then the settings sheet, centered, constrained to panelWidth and
         // padded by 18.
         if ((Boolean)isSettingsVisible.getValue() && readPhase(phase) == shelfPhase) {
            $composer.startReplaceGroup(-344337709);
            Modifier2 scrimBase = Lookup.fillSize(modifier2);
            int colorType = ColorValue.TYPE;
            Modifier2 scrimModifier = ModifierExt.withBackground(scrimBase, ColorValue.withAlpha(0.18F, ColorValue.BLACK), Equality.rectangleShape);
            boolean settingsChangedForScrim = $composer.changed(isSettingsVisible);
            Object cachedScrimClick = $composer.rememberedValue();
            if (settingsChangedForScrim || cachedScrimClick == empty) {
               cachedScrimClick = new StateLambda(isSettingsVisible, 10);
               $composer.updateRememberedValue(cachedScrimClick);
            }

            BoxLayout.box(ModifierExt.clickable(scrimModifier, false, null, null, (Computation)cachedScrimClick, 15), $composer, 0);
            ReaderSettings panelSettings = (ReaderSettings)readerSettings.getValue();
            boolean uiChangedForPanel = $composer.changedInstance(ui);
            Object cachedPanelAction = $composer.rememberedValue();
            if (uiChangedForPanel || cachedPanelAction == empty) {
               cachedPanelAction = new ViewModelAction(ui, 7);
               $composer.updateRememberedValue(cachedPanelAction);
            }

            Mapper onPanelChange = (Mapper)(LambdaBase)cachedPanelAction;
            boolean settingsChangedForClose = $composer.changed(isSettingsVisible);
            Object cachedPanelClose = $composer.rememberedValue();
            if (settingsChangedForClose || cachedPanelClose == empty) {
               cachedPanelClose = new StateLambda(isSettingsVisible, 11);
               $composer.updateRememberedValue(cachedPanelClose);
            }

            Computation onPanelClose = (Computation)cachedPanelClose;
            Modifier2 panelModifier = Lookup.withPadding(Equality.constrainWidth(boxScope.alignedTo(key), Equality.panelWidth), 18.0F);
            Computation onReopen;
            // The reopen action exists only when the shelf has items; otherwise the sheet receives
            // null for it.
            if (!((List)shelfItems.getValue()).isEmpty()) {
               $composer.startReplaceGroup(-343923208);
               boolean reopenInvalid = $composer.changed(isSettingsVisible) | $composer.changed(sessionStamp) | $composer.changedInstance(ui) | $composer.changed(shelfItems);
               Object cachedReopen = $composer.rememberedValue();
               if (reopenInvalid || cachedReopen == empty) {
                  cachedReopen = new ReopenAction(ui, isSettingsVisible, sessionStamp, shelfItems, 1);
                  $composer.updateRememberedValue(cachedReopen);
               }

               onReopen = (Computation)cachedReopen;
               $composer.endReplaceGroup();
            } else {
               $composer.startReplaceGroup(-343767217);
               $composer.endReplaceGroup();
               onReopen = null;
            }

            // Method references adapt the remembered lambdas to the sheet's parameter types, each
            // capturing the remembered instance.
            SnapshotUtils.ReaderSettingsSheet(panelSettings, (db0) onPanelChange::invoke, (sa0) onPanelClose::compute, UiModifier.of(panelModifier), onReopen != null ? (sa0) onReopen::compute : null, (yb0) $composer, 0);
         } else {
            $composer.startReplaceGroup(-359550060);
         }

         $composer.endReplaceGroup();
         // Closes the box node. The dialogs below are composed after it rather than as its
         // children.
         $composer.endNode();
         // Three independent dialogs follow: one while dialogVisible is true, one while error is
         // non-null, and one while pendingCount is non-null. More than one can be composed at the
         // same time.
         if ((Boolean)dialogVisible.getValue()) {
            $composer.startReplaceGroup(1476666469);
            Object cachedDialogDismiss = $composer.rememberedValue();
            if (cachedDialogDismiss == empty) {
               // This dismiss callback is remembered with no keys, unlike the other two dialogs,
               // whose dismiss lambdas are rebuilt when the view model changes.
               cachedDialogDismiss = new DefaultValue(23);
               $composer.updateRememberedValue(cachedDialogDismiss);
            }

            ComposerDelegate.alertDialog((Computation)cachedDialogDismiss, Lookup.rememberLambda(-522974527, new DialogButton(ui, 0), $composer), null, null, ColorCodec.DIALOG_TITLE,
                    Lookup.rememberLambda(1401862854, new TextLambda(8, dialogMessage), $composer), null, 0L, 0L, 0L, 0L, null, $composer, 1769526, 16284);
         } else {
            $composer.startReplaceGroup(1460830894);
         }

         $composer.endReplaceGroup();
         ErrorInfo errorValue = (ErrorInfo)error.getValue();
         if (errorValue == null) {
            $composer.startReplaceGroup(1477080473);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1477080474);
            boolean uiChangedForError = $composer.changedInstance(ui);
            Object cachedErrorDismiss = $composer.rememberedValue();
            if (uiChangedForError || cachedErrorDismiss == empty) {
               cachedErrorDismiss = new ViewModelLambda(ui, 8);
               $composer.updateRememberedValue(cachedErrorDismiss);
            }

            ComposerDelegate.alertDialog((Computation)(LambdaBase)cachedErrorDismiss, Lookup.rememberLambda(193678624, new DialogButton(ui, 1), $composer), null, null,
                    Lookup.rememberLambda(-1438415836, new ErrorText(errorValue, 0), $composer), Lookup.rememberLambda(-1846439451, new ErrorText(errorValue, 1), $composer), null,
                    0L, 0L, 0L, 0L, null, $composer, 1769520, 16284);
            $composer.endReplaceGroup();
         }

         // pendingCount also keys the loading effect above. Here a non-null count shows a dialog
         // whose text is built from that count.
         Number pendingNumber = (Integer)pendingCount.getValue();
         if (pendingNumber == null) {
            $composer.startReplaceGroup(1477614231);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(1477614232);
            int count = pendingNumber.intValue();
            boolean uiChangedForCount = $composer.changedInstance(ui);
            Object cachedCountDismiss = $composer.rememberedValue();
            if (uiChangedForCount || cachedCountDismiss == empty) {
               cachedCountDismiss = new ViewModelLambda(ui, 10);
               $composer.updateRememberedValue(cachedCountDismiss);
            }

            ComposerDelegate.alertDialog((Computation)(LambdaBase)cachedCountDismiss, Lookup.rememberLambda(-1378972197, new DialogButton(ui, 2), $composer), null, null, ColorCodec.COUNT_DIALOG_TITLE,
                    Lookup.rememberLambda(-1904973920, new CountText(count), $composer), null, 0L, 0L, 0L, 0L, null, $composer, 1769520, 16284);
            $composer.endReplaceGroup();
         }
      } else {
         $composer.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      // A null scope skips the assignment. Otherwise the stored lambda re-invokes this function
      // with the resolved modifier, the same arguments and the original $changed.
      RestartScope scope = $composer.endRestartGroup();
      if (scope != null) {
         scope.block = new RestartLambda(resolvedModifier, state, isLocked, onUnlockedRequested, $changed);
      }
   }

   /**
    * Throws NullPointerException if the state holds null, and ClassCastException if it holds a
    * non-Boolean value.
    */
   public static final boolean readFlag(ObservableState state) {
      return (Boolean)state.getValue();
   }

   /**
    * Returns the state's value cast to ShelfPhase; a value of any other type throws
    * ClassCastException.
    */
   public static final ShelfPhase readPhase(ObservableState state) {
      return (ShelfPhase)state.getValue();
   }
}
