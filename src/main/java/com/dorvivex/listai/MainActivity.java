/*
 * Hosts the app's composed screen and sends shared or opened files into the library import.
 * onCreate restores saved and activity-result state before super.onCreate, sets up edge-to-edge
 * bars, hides the system bars, gets the lifecycle coroutine scope, picks a window backend and
 * installs root content built from the application's lazyGraph view model. The resume, pause and
 * focus callbacks update isResumed and hasFocus, which together decide keep-screen-on, and they
 * re-hide the bars. onPause asks the view model to save reading progress, and handleIntent turns
 * SEND, SEND_MULTIPLE and VIEW intents into a URI list for startImport.
 */
package com.dorvivex.listai;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.ActivityResultRegistry;
import unnamed.ActivityRunnable;
import unnamed.ApiVersion;
import unnamed.AppRootContent;
import unnamed.AppScope;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.Builders;
import unnamed.Clamps;
import unnamed.Closeables;
import unnamed.CollectionUtils;
import unnamed.Color;
import unnamed.ColorCodec;
import unnamed.ComponentHolder;
import unnamed.ComposableBlock;
import unnamed.ContentDefaults;
import unnamed.ContentView;
import unnamed.ContinuationOwner;
import unnamed.CoroutineHelpers;
import unnamed.DelayKt;
import unnamed.DispatcherRegistry;
import unnamed.EdgeToEdge28;
import unnamed.EdgeToEdge29;
import unnamed.EdgeToEdge30;
import unnamed.EdgeToEdge35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeView;
import unnamed.IndexedFunction;
import unnamed.IndexedRunnable;
import unnamed.IndexedSupplier;
import unnamed.InitialState;
import unnamed.InsetsControllerImpl;
import unnamed.InsetsControllerImpl35;
import unnamed.IntentApi34;
import unnamed.JobHandle;
import unnamed.LambdaWrapper;
import unnamed.LegacyVersionChecker;
import unnamed.LegacyWindowBackend;
import unnamed.LegacyWindowInterface;
import unnamed.LibraryImportViewModel;
import unnamed.LifecycleBoundDisposable;
import unnamed.LifecycleOwners;
import unnamed.ls0;
import unnamed.MainDispatcherHolder;
import unnamed.MetricsCalculator;
import unnamed.NameTag;
import unnamed.ReadPhaseState;
import unnamed.ReadOnlyResult;
import unnamed.ReadingProgress;
import unnamed.ResultChannel;
import unnamed.SaveProgressTask;
import unnamed.SavedStateRegistryController;
import unnamed.SavedStateSaver;
import unnamed.Scope;
import unnamed.StateOwner;
import unnamed.SuspendBlock;
import unnamed.TaskDispatcher;
import unnamed.TypefaceCompatUtil;
import unnamed.WindowBackend;
import unnamed.WindowBackendProvider;
import unnamed.WindowStartup;

// =============================
// Main Activity
// =============================

public final class MainActivity extends BaseActivity implements StateOwner {
    // The saved-state registry (kind 27 holds its controller) and the activity result registry it
    // saves and restores through SavedStateSaver kind 0.
    public final NameTag savedStateRegistry = new NameTag(new SavedStateRegistryController(this), 27);
    /**
     * Restored from the saved bundle in onCreate and consulted first in onActivityResult, so a
     * result reaches a launcher that was registered before the activity was recreated.
     */
    public final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry(this);

    @Override
    public final Scope lifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Restoring must come first: consumeRestoredState two lines down reads from the bundle
        // restored here, and the result registry is filled before super.onCreate runs.
        savedStateRegistry.performRestore(savedInstanceState);
        // The same key string is used to read the state back on the next line, so the two must
        // stay identical.
        savedStateRegistry.registerProvider("android:support:activity-result", new SavedStateSaver(0, this));
        Bundle resultState = savedStateRegistry.consumeRestoredState("android:support:activity-result");
        // On first launch, or when nothing was saved under the key, the consumed bundle is null
        // and the registry is left as constructed.
        if (resultState != null) {
            activityResultRegistry.restore(resultState);
        }
        super.onCreate(savedInstanceState);

        IndexedFunction statusDetector = new IndexedFunction(22);
        // The status bar style gets zero for both scrims, while the navigation bar style gets the
        // default light and dark scrims; both use a kind-22 detector.
        BarStyle statusBarStyle = new BarStyle(0, 0, statusDetector);
        int lightScrim = EdgeToEdgeDefaults.lightScrim;
        int darkScrim = EdgeToEdgeDefaults.darkScrim;
        IndexedFunction navigationDetector = new IndexedFunction(22);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationDetector);
        View decorView = getWindow().getDecorView();
        // The implementation is chosen once and cached in the static EdgeToEdgeDefaults.impl, so
        // later activities reuse it; for example SDK 33 falls through to EdgeToEdge30, and SDK 27
        // gets EdgeToEdgeBase.
        EdgeToEdgeBase impl = EdgeToEdgeDefaults.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new EdgeToEdge35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdge30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdge29();
            } else if (sdk >= 28) {
                impl = new EdgeToEdge28();
            } else {
                impl = new EdgeToEdgeBase();
            }
            EdgeToEdgeDefaults.impl = impl;
        }
        // Applies the chosen implementation with both bar styles to this activity's decor view;
        // the same runnable is also handed to the marker view below.
        IndexedRunnable setUp = new IndexedRunnable(impl, statusBarStyle, navigationBarStyle, this, decorView, 1);
        ViewGroup group = (ViewGroup) decorView;
        int index = 0;
        // Attach a hidden marker view unless one tagged with an implementation is already present
        while (true) {
            // Reaching the end of the children without finding a tagged marker means none exists
            // yet, so exactly one is added; a second onCreate on the same decor stops at the
            // existing marker instead.
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new EdgeToEdgeView(setUp, context);
                view.setTag(impl);
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = index + 1;
            View childAt = group.getChildAt(index);
            // The index is always below the child count here, so a null child is treated as an
            // error rather than skipped.
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeBase) {
                break;
            }
            index = next;
        }
        // Runs whether or not a marker was added, so the bar styling is applied on every onCreate.
        setUp.run();
        Window window = getWindow();
        impl.applyCutoutMode(window);

        // Hide the System Bars (Status bar & Navigation bar)
        hideSystemBars();

        // The same lazyGraph value is read again in onPause and handleIntent; the cast is valid
        // only because the graph value is a LibraryImportViewModel.
        LibraryImportViewModel importViewModel = (LibraryImportViewModel) ((ListaiApplication) getApplication()).lazyGraph.getValue();
        ls0 lifecycle = this.lifecycleRegistry;
        AtomicReference holder = lifecycle.scopeHolder;
        LifecycleBoundDisposable scope;
        // Reuse the lifecycle scope or publish a new one atomically
        outer:
        while (true) {
            // A scope already published by an earlier caller is reused as is, without launching
            // anything.
            scope = (LifecycleBoundDisposable) holder.get();
            if (scope != null) {
                break;
            }
            JobHandle job = Clamps.supervisorJob();
            TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            AppScope scopeContext = ColorCodec.createScope(job, MainDispatcherHolder.dispatcher.immediate);
            scope = new LifecycleBoundDisposable(lifecycle, scopeContext);
            AtomicReference reference = holder;
            do {
                // Only the thread whose compareAndSet succeeds launches the kind-9 block in the
                // new scope. If another thread published first, the inner loop ends because the
                // reference is no longer null, and the outer loop re-reads and uses that scope,
                // dropping the one built here.
                if (reference.compareAndSet(null, scope)) {
                    TaskDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
                    CoroutineHelpers.launch(scope, MainDispatcherHolder.dispatcher.immediate, new LambdaWrapper(scope, null, 9), 2);
                    break outer;
                }
            } while (reference.get() == null);
        }

        WindowBackend backend = (WindowBackend) WindowBackendProvider.backend.getValue();
        // Falls back to a process-wide legacy backend when the provider yields none.
        if (backend == null) {
            // Double-checked: the unlocked test skips locking once the instance exists, and the
            // second test under the lock lets only one thread build it.
            if (LegacyWindowBackend.instance == null) {
                ReentrantLock lock = LegacyWindowBackend.lock;
                lock.lock();
                try {
                    if (LegacyWindowBackend.instance == null) {
                        LegacyWindowInterface windowInterface;
                        try {
                            ApiVersion version = LegacyVersionChecker.getVersion();
                            // The legacy interface is kept only when the version is known, is at
                            // least REQUIRED (compareTo of 0 for equal versions passes), and
                            // validate() succeeds. Any Throwable while checking also yields null.
                            if (version != null) {
                                ApiVersion required = ApiVersion.REQUIRED;
                                BigInteger current = (BigInteger) version.bigInteger.getValue();
                                Object requiredValue = required.bigInteger.getValue();
                                if (current.compareTo((BigInteger) requiredValue) >= 0) {
                                    windowInterface = new LegacyWindowInterface(this);
                                    if (!windowInterface.validate()) {
                                        windowInterface = null;
                                    }
                                } else {
                                    windowInterface = null;
                                }
                            } else {
                                windowInterface = null;
                            }
                        } catch (Throwable e) {
                            windowInterface = null;
                        }
                        // A backend is created even with a null interface, so the instance, and
                        // therefore backend after this block, is never null.
                        LegacyWindowBackend.instance = new LegacyWindowBackend(windowInterface);
                    }
                } finally {
                    lock.unlock();
                }
            }
            backend = LegacyWindowBackend.instance;
        }
        MetricsCalculator calculator = new MetricsCalculator();
        IndexedSupplier supplier = new IndexedSupplier(26);
        WindowStartup.initialize();
        // WindowStartup.initialize runs before the tracker is built from the metrics calculator,
        // the chosen backend and a kind-26 supplier.
        ComponentHolder tracker = new ComponentHolder(calculator, backend, supplier);
        ContinuationOwner owner = new ContinuationOwner();
        owner.activity = this;
        owner.tracker = tracker;
        // The owner's state channel starts at InitialState.EMPTY, and stateView is a read-only
        // view of that same channel, so readers see every value written to state.
        ResultChannel channel = Closeables.createFlow(InitialState.EMPTY);
        owner.state = channel;
        owner.stateView = new ReadOnlyResult(channel);
        // Started in the lifecycle scope obtained above, with the lifecycle and the fully
        // populated owner, so the owner's fields must be set before this call.
        CoroutineHelpers.launch(scope, null, new SuspendBlock(lifecycle, owner, null, 11), 3);
        AppRootContent content = new AppRootContent(owner, importViewModel, this, 3);
        ComposableBlock composable = new ComposableBlock(751045872, true, content);
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ContentView existing;
        // A ContentView already at the root of android.R.id.content, for example one left from an
        // earlier setContent on this window, gets the new composition instead of being replaced.
        if (childAt instanceof ContentView) {
            existing = (ContentView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
        } else {
            ContentView contentView = new ContentView(this);
            contentView.setParentCompositionContext(null);
            contentView.setContent(composable);
            View rootView = getWindow().getDecorView();
            // Each view-tree owner tag is set only when no owner is found on the decor view, so
            // owners set elsewhere are not overwritten; the tags are in place before
            // setContentView attaches the view.
            if (LifecycleOwners.find(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (TypefaceCompatUtil.findViewTreeOwner(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (DelayKt.find(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(contentView, ContentDefaults.layoutParams);
        }

        // A recreated activity gets back its original intent, so skipping it when saved state
        // exists keeps the same files from being imported twice; later intents arrive through
        // onNewIntent.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            handleIntent(intent);
        }
    }

    /**
     * Builds a fresh controller on every call: SDK 35 and up use InsetsControllerImpl35, SDK 30 to
     * 34 use InsetsControllerImpl with third argument 1, and older devices use it with 0. The
     * switch then picks the legacy flag path for kind 0 and the platform WindowInsetsController
     * otherwise.
     */
    public final void hideSystemBars() {
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        ComponentHolder keyboardController = new ComponentHolder(decorView);
        int sdk = Build.VERSION.SDK_INT;
        InsetsControllerImpl controller;
        if (sdk >= 35) {
            controller = new InsetsControllerImpl35(window, keyboardController, 1);
        } else if (sdk >= 30) {
            controller = new InsetsControllerImpl(window, keyboardController, 1);
        } else {
            controller = new InsetsControllerImpl(window, keyboardController, 0);
        }
        controller.applyBehavior();

        // Hide status + nav bars
        int kind = controller.kind;
        Object platformController = controller.controller;
        switch (kind) {
            case 0:
                // Legacy path: translate each requested inset type into system UI flags
                for (int type = 1; type <= 512; type <<= 1) {
                    if ((0x207 & type) != 0) {
                        if (type != 1) {
                            if (type != 2) {
                                if (type == 8) {
                                    ((ComponentHolder) ((ComponentHolder) platformController).inner).hide();
                                }
                            } else {
                                controller.setSystemUiFlag(2);
                            }
                        } else {
                            controller.setSystemUiFlag(4);
                        }
                    }
                }
                break;
            default:
                ((WindowInsetsController) platformController).hide(519);
                break;
        }
    }

    public static final int DEFAULT_MODE = 0;
    /**
     * Keep-screen-on is applied only while both isResumed and hasFocus are true.
     */
    public boolean isResumed;
    public boolean hasFocus;

    @Override
    public final void onResume() {
        super.onResume();
        // The flag is set before updateKeepScreenOn so the check sees the new value; onPause
        // clears it in the same order.
        isResumed = true;
        updateKeepScreenOn();
        hideSystemBars();
    }

    @Override
    public final void onPause() {
        isResumed = false;
        updateKeepScreenOn();
        LibraryImportViewModel viewModel = (LibraryImportViewModel) ((ListaiApplication) getApplication()).lazyGraph.getValue();
        ReadPhaseState playbackUiState = (ReadPhaseState) viewModel.activeSession.getValue();
        // Progress is saved only while a playback session exists and a lastProgress is set. If
        // either is null, nothing is saved.
        if (playbackUiState != null) {
            // The book id comes from the session active at pause time, so progress is saved
            // against whichever book is open then.
            String bookId = playbackUiState.session.book.id;
            ReadingProgress progress = viewModel.lastProgress;
            if (progress != null) {
                viewModel.launch(new SaveProgressTask(viewModel, bookId, progress, null, 2));
            }
        }
        super.onPause();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus, for example to a dialog, clears keep-screen-on even while the activity
        // stays resumed.
        this.hasFocus = hasFocus;
        updateKeepScreenOn();
        if (hasFocus) {
            hideSystemBars();
            // View.post runs the kind-1 runnable later on the UI thread, after the current
            // callback returns.
            getWindow().getDecorView().post(new ActivityRunnable(this, 1));
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Re-hides the bars and posts the same runnable as a focus gain, so both paths end in the
        // same state.
        hideSystemBars();
        getWindow().getDecorView().post(new ActivityRunnable(this, 1));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super so the registry writes its providers, including the activity-result key
        // registered in onCreate, into the same outState.
        savedStateRegistry.performSave(outState);
    }

    /** A picker's answer goes to the launcher registered under its request code. */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // dispatchResult returns false when no launcher matches the request code, and only then
        // does the base class handle the result.
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        // Starts as an empty list, so a null or unrecognised action imports nothing.
        List uris = Color.EMPTY;

        if (action != null) {
            // The hash only picks a candidate case; the equals check inside each case confirms the
            // action, so another string with a colliding hash leaves the list empty.
            switch (action.hashCode()) {
                case -1173264947:
                    if (action.equals("android.intent.action.SEND")) {
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= 34) {
                            // On SDK 34 and up the typed getter is used; older devices read the
                            // untyped extra, and anything that is not a Uri becomes null.
                            uri = (Uri) IntentApi34.getStream(intent);
                        } else {
                            Parcelable parcelable = intent.getParcelableExtra("android.intent.extra.STREAM");
                            uri = (Uri) (parcelable instanceof Uri ? (Uri) parcelable : null);
                        }
                        // listOfNotNull gives one URI, or an empty list when no stream was
                        // attached.
                        uris = Builders.listOfNotNull(uri);
                    }
                    break;
                case -58484670:
                    if (action.equals("android.intent.action.SEND_MULTIPLE")) {
                        ArrayList list;
                        if (Build.VERSION.SDK_INT >= 34) {
                            list = IntentApi34.getStreamList(intent);
                        } else {
                            list = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                        }
                        // A missing STREAM extra leaves the list empty instead of passing null on.
                        if (list != null) {
                            uris = list;
                        }
                    }
                    break;
                case -1173171990:
                    if (action.equals("android.intent.action.VIEW")) {
                        uris = Builders.listOfNotNull(intent.getData());
                    }
                    break;
            }
        }

        // startImport is reached only with at least one URI; the intent flags are passed along
        // with the list copy.
        if (!uris.isEmpty()) {
            ListaiApplication appGraph = (ListaiApplication) getApplication();
            LibraryImportViewModel importViewModel = (LibraryImportViewModel) appGraph.lazyGraph.getValue();
            List<Uri> unmodifiable = CollectionUtils.toList(uris);
            int flags = intent.getFlags();
            importViewModel.startImport(unmodifiable, null, flags);
        }
    }

    /**
     * Adds the flag only when resumed and focused, and clears it in every other case, so losing
     * either condition turns it off.
     */
    public final void updateKeepScreenOn() {
        if (isResumed && hasFocus) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            return;
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
