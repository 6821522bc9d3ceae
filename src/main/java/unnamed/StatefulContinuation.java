/*
 * Runs one of 30 small behaviours chosen by caseId, each reading the two objects captured at
 * construction plus the per-call result argument. Most branches are short callbacks: detaching
 * listeners, cancelling a task and completing a completer, registering back-press callbacks,
 * placing layout children, drawing, filling event properties, or returning a DisposeAction. Larger
 * branches resolve a font from a family by style and weight through a locked cache and loader, run
 * SQLite insert and delete statements for books and bookmarks, and apply saved reading progress to
 * a view model. Locals declared before the switch are shared by several branches and reset on each
 * call. Every throwable from any branch leaves through sneakyThrow unchanged.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Each instance keeps one fixed caseId and two captured objects; invokeSuspend casts them to the
 * types its branch expects, so mismatched objects only fail, with ClassCastException, when
 * invoked.
 */
public final class StatefulContinuation implements Invokable {
    /**
     * Values 0 through 28 have their own case; any other value, negatives included, runs the
     * default branch, which appends a child Group to a parent Group.
     */
    public final int caseId;
    /**
     * Its type depends on caseId, for example a ListenerList for cases 0 and 7, a BlobStore for
     * cases 14 and 15, and a Set for case 20.
     */
    public final Object capturedFirst;
    /**
     * May be null in some cases: case 24 skips recording when it is null, case 25 then leaves
     * closeCause null, and case 27 then always closes.
     */
    public final Object capturedSecond;

    /**
     * Stores the three values without any check; caseId and the captured types are only checked by
     * the casts inside invokeSuspend.
     */
    public StatefulContinuation(int caseId, Object capturedFirst, Object capturedSecond) {
        this.caseId = caseId;
        this.capturedFirst = capturedFirst;
        this.capturedSecond = capturedSecond;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The try spans every branch, so any throwable, checked ones included, is passed to
        // sneakyThrow and rethrown as is.
        try {
            // zeroFraction is case 23's fraction when there is no stack, flag starts false for
            // cases 4, 5 and 18, trueFlag is case 27's default decision, and nullResult carries
            // case 23's cover title and case 18's return value.
            float zeroFraction = 0.0F;
            boolean flag = false;
            boolean trueFlag = true;
            Object nullResult = null;
            switch (caseId) {
                case 0:
                    {
                        // Detaches the captured listener from its list; nothing else is touched
                        // and UnitValue.INSTANCE is returned.
                        ListenerList emitter = (ListenerList) capturedFirst;
                        Listener listener = (Listener) capturedSecond;
                        emitter.remove(listener);
                        return UnitValue.INSTANCE;
                    }
                case 1:
                    {
                        Coordinator coordinator = (Coordinator) capturedFirst;
                        Tracker tracker = (Tracker) capturedSecond;
                        UnitValue unit = UnitValue.INSTANCE;
                        // The task is cancelled before the field is cleared, so a later start
                        // finds null; the pending completer is then completed with UnitValue and
                        // cleared so this branch cannot complete it twice.
                        Task task = coordinator.task;
                        if (task != null) {
                            task.cancel();
                        }
                        coordinator.task = null;
                        Completer completer = tracker.completer;
                        if (completer != null) {
                            completer.complete(unit);
                        }
                        tracker.completer = null;
                        return unit;
                    }
                case 2:
                    {
                        BackPressOwner owner = (BackPressOwner) capturedFirst;
                        Binding binding = (Binding) capturedSecond;
                        // With a dispatcher already on the owner, the binding's own callback is
                        // registered directly; otherwise dispatcherProvider must be present and a
                        // new ListedCallback is built, added to the handler and registered with
                        // the provided dispatcher.
                        BackPressDispatcher dispatcher = owner.dispatcher;
                        if (dispatcher != null) {
                            BackPressDispatcher.register(dispatcher, binding.callback);
                        } else {
                            DispatcherProvider provider = owner.dispatcherProvider;
                            // Neither a dispatcher nor a provider is present; the return of null
                            // supplies a value if Checks.fail returns.
                            if (provider == null) {
                                Checks.fail("Unreachable");
                                return null;
                            }
                            CallbackList handler = binding.handler;
                            // getClass on handler makes a null handler throw here, before any
                            // callback is built.
                            handler.getClass();
                            RemoveAction removeAction = new RemoveAction(handler, null);
                            ListedCallback listed = new ListedCallback(handler, removeAction);
                            // The ListedCallback is appended to handler.entries before
                            // registration, so the handler's list already holds it when the
                            // dispatcher receives it.
                            handler.entries.add(listed);
                            BackPressDispatcher.register(provider.get(), listed);
                        }
                        // Both registration paths return a DisposeAction tagged 0 that carries the
                        // owner and the binding.
                        return new DisposeAction(0, owner, binding);
                    }
                case 3:
                    {
                        Cleaner cleaner = (Cleaner) capturedFirst;
                        Handle handle = (Handle) capturedSecond;
                        // Unregisters the captured handle from the cleaner's registry.
                        cleaner.registry.unregister(handle);
                        return UnitValue.INSTANCE;
                    }
                case 4:
                    {
                        Target target = (Target) capturedFirst;
                        BoundFlag found = (BoundFlag) capturedSecond;
                        // Cases 4 and 5 work as a search predicate over snapshots: found.value
                        // latches true once any snapshot accepts, and the returned boolean is
                        // false from then on. Example: snapshots that reject, accept, reject
                        // return true, false, false, and found.value ends true.
                        boolean accepted = ((Snapshot) result).acceptsTarget(target);
                        if (found.value || accepted) {
                            flag = true;
                        }
                        found.value = flag;
                        return !flag;
                    }
                case 5:
                    {
                        Candidate candidate = (Candidate) capturedFirst;
                        BoundFlag found = (BoundFlag) capturedSecond;
                        // Same latch as case 4, but the snapshot is asked about the captured
                        // Candidate instead of a Target.
                        boolean accepted = ((Snapshot) result).acceptsCandidate(candidate);
                        if (found.value || accepted) {
                            flag = true;
                        }
                        found.value = flag;
                        return !flag;
                    }
                case 6:
                    {
                        HighlightState provider = (HighlightState) capturedFirst;
                        Brush renderer = (Brush) capturedSecond;
                        DrawEvent event = (DrawEvent) result;
                        // Content is drawn first so the shape, drawn only while either state holds
                        // true, lies over it; the zero and 126 arguments are passed to drawShape
                        // as given.
                        event.drawContent();
                        if ((Boolean) provider.activeState.getValue() || (Boolean) provider.highlightedState.getValue()) {
                            DrawScope.drawShape(event, renderer, 0L, 0L, 0.0F, null, 126);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 7:
                    {
                        ListenerList emitter = (ListenerList) capturedFirst;
                        Callback2 callback = (Callback2) capturedSecond;
                        // Detaches the captured Callback2 from its list, the same way case 0
                        // detaches a Listener.
                        emitter.remove(callback);
                        return UnitValue.INSTANCE;
                    }
                case 8:
                    {
                        Query query = (Query) capturedFirst;
                        Request request = (Request) capturedSecond;
                        // onLoaded is only handed to an asynchronous load; the synchronous paths
                        // below never call it.
                        Invokable onLoaded = (Invokable) result;
                        FontAdapter cache = query.cache;
                        FontSource source = query.source;
                        Loader loader = query.loader;
                        cache.getClass();
                        Font font = request.font;
                        Object loadResult;
                        // Only FontFamilyLike fonts go through family matching; any other font
                        // leaves loadResult null and is handled by the platform typeface path
                        // further down.
                        if (!(font instanceof FontFamilyLike)) {
                            loadResult = null;
                        } else {
                            List candidates = ((FontFamilyLike) font).fonts;
                            Weight weight = request.weight;
                            int style = request.style;
                            int size = candidates.size();
                            ArrayList matches = new ArrayList<>(size);
                            int count = candidates.size();
                            // First pass keeps entries whose weight and style both equal the
                            // request.
                            for (int i = 0; i < count; i++) {
                                Object element = candidates.get(i);
                                Entry entry = (Entry) element;
                                if (Equality.areEqual(entry.weight, weight) && entry.style == style) {
                                    matches.add(element);
                                }
                            }
                            // With no exact match, the search narrows to entries of the requested
                            // style when any exist, else keeps all entries; one weight is then
                            // picked by the rules below and every entry with that weight becomes a
                            // match.
                            if (matches.isEmpty()) {
                                int styleSize = candidates.size();
                                ArrayList sameStyle = new ArrayList<>(styleSize);
                                int styleCount = candidates.size();
                                for (int i = 0; i < styleCount; i++) {
                                    Object element = candidates.get(i);
                                    if (((Entry) element).style == style) {
                                        sameStyle.add(element);
                                    }
                                }
                                if (!sameStyle.isEmpty()) {
                                    // When no entry has the requested style, all entries stay
                                    // candidates and the match falls back to weight alone.
                                    candidates = sameStyle;
                                }
                                // Pick the closest available weight, preferring lighter or heavier
                                // ones depending on where the requested weight lies.
                                int normalComparison = weight.compareTo(Weight.NORMAL);
                                int requested = weight.value;
                                // Lighter than NORMAL: best tracks the heaviest weight below the
                                // request and upper the lightest above it; an exact value sets
                                // both and ends the scan. A lighter weight is preferred. Example:
                                // requested 300 with entries 200 and 500 picks 200; with entries
                                // 500 and 700 it picks 500.
                                if (normalComparison < 0) {
                                    int candidateCount = candidates.size();
                                    Weight best = null;
                                    Weight upper = null;
                                    for (int i = 0; i < candidateCount; i++) {
                                        Weight entryWeight = ((Entry) candidates.get(i)).weight;
                                        int value = entryWeight.value;
                                        if (Equality.compare(value, requested) < 0) {
                                            if (best == null || Equality.compare(value, best.value) > 0) {
                                                best = entryWeight;
                                            }
                                        } else {
                                            if (Equality.compare(value, requested) <= 0) {
                                                best = entryWeight;
                                                upper = best;
                                                break;
                                            }
                                            if (upper == null || Equality.compare(value, upper.value) < 0) {
                                                upper = entryWeight;
                                            }
                                        }
                                    }
                                    // best stays null only when no entry is lighter than the
                                    // request; upper is then the nearest heavier weight, or null
                                    // for an empty list.
                                    if (best == null) {
                                        best = upper;
                                    }
                                    // Every candidate whose weight equals the chosen one is kept,
                                    // so several entries can match.
                                    int filteredSize = candidates.size();
                                    matches = new ArrayList<>(filteredSize);
                                    int filteredCount = candidates.size();
                                    for (int i = 0; i < filteredCount; i++) {
                                        Object element = candidates.get(i);
                                        if (Equality.areEqual(((Entry) element).weight, best)) {
                                            matches.add(element);
                                        }
                                    }
                                } else {
                                    Weight medium = Weight.MEDIUM;
                                    // Heavier than MEDIUM: the same scan, but the nearest weight
                                    // at or above the request wins and best is used only when
                                    // nothing is at or above it. Example: requested 700 with
                                    // entries 600 and 800 picks 800; with entries 400 and 600 it
                                    // picks 600.
                                    if (weight.compareTo(medium) > 0) {
                                        int candidateCount = candidates.size();
                                        Weight best = null;
                                        Weight upper = null;
                                        for (int i = 0; i < candidateCount; i++) {
                                            Weight entryWeight = ((Entry) candidates.get(i)).weight;
                                            int value = entryWeight.value;
                                            if (Equality.compare(value, requested) < 0) {
                                                if (best == null || Equality.compare(value, best.value) > 0) {
                                                    best = entryWeight;
                                                }
                                            } else {
                                                if (Equality.compare(value, requested) <= 0) {
                                                    best = entryWeight;
                                                    upper = best;
                                                    break;
                                                }
                                                if (upper == null || Equality.compare(value, upper.value) < 0) {
                                                    upper = entryWeight;
                                                }
                                            }
                                        }
                                        // An exact match sets upper as well, so it survives this
                                        // override.
                                        if (upper != null) {
                                            best = upper;
                                        }
                                        int filteredSize = candidates.size();
                                        matches = new ArrayList<>(filteredSize);
                                        int filteredCount = candidates.size();
                                        for (int i = 0; i < filteredCount; i++) {
                                            Object element = candidates.get(i);
                                            if (Equality.areEqual(((Entry) element).weight, best)) {
                                                matches.add(element);
                                            }
                                        }
                                    } else {
                                        // From NORMAL up to MEDIUM inclusive: only weights no
                                        // heavier than MEDIUM are scanned, and the nearest at or
                                        // above the request wins over the nearest below it.
                                        int candidateCount = candidates.size();
                                        Weight best = null;
                                        Weight upper = null;
                                        for (int i = 0; i < candidateCount; i++) {
                                            Weight entryWeight = ((Entry) candidates.get(i)).weight;
                                            if (Equality.compare(entryWeight.value, medium.value) <= 0) {
                                                int value = entryWeight.value;
                                                if (Equality.compare(value, requested) < 0) {
                                                    if (best == null || Equality.compare(value, best.value) > 0) {
                                                        best = entryWeight;
                                                    }
                                                } else {
                                                    if (Equality.compare(value, requested) <= 0) {
                                                        best = entryWeight;
                                                        upper = best;
                                                        break;
                                                    }
                                                    if (upper == null || Equality.compare(value, upper.value) < 0) {
                                                        upper = entryWeight;
                                                    }
                                                }
                                            }
                                        }
                                        if (upper != null) {
                                            best = upper;
                                        }
                                        int filteredSize = candidates.size();
                                        matches = new ArrayList<>(filteredSize);
                                        int filteredCount = candidates.size();
                                        for (int i = 0; i < filteredCount; i++) {
                                            Object element = candidates.get(i);
                                            if (Equality.areEqual(((Entry) element).weight, best)) {
                                                matches.add(element);
                                            }
                                        }
                                        // When nothing no heavier than MEDIUM matched, a second
                                        // scan looks only at weights at least MEDIUM, again
                                        // preferring the nearest at or above the request over the
                                        // nearest below.
                                        if (matches.isEmpty()) {
                                            Weight lowerBound = Weight.MEDIUM;
                                            int heavierCount = candidates.size();
                                            Weight best2 = null;
                                            Weight upper2 = null;
                                            for (int i = 0; i < heavierCount; i++) {
                                                Weight entryWeight = ((Entry) candidates.get(i)).weight;
                                                if (lowerBound == null || Equality.compare(entryWeight.value, lowerBound.value) >= 0) {
                                                    int value = entryWeight.value;
                                                    if (Equality.compare(value, requested) < 0) {
                                                        if (best2 == null || Equality.compare(value, best2.value) > 0) {
                                                            best2 = entryWeight;
                                                        }
                                                    } else {
                                                        if (Equality.compare(value, requested) <= 0) {
                                                            best2 = entryWeight;
                                                            upper2 = best2;
                                                            break;
                                                        }
                                                        if (upper2 == null || Equality.compare(value, upper2.value) < 0) {
                                                            upper2 = entryWeight;
                                                        }
                                                    }
                                                }
                                            }
                                            if (upper2 != null) {
                                                best2 = upper2;
                                            }
                                            int heavierSize = candidates.size();
                                            matches = new ArrayList<>(heavierSize);
                                            int heavierFilteredCount = candidates.size();
                                            for (int i = 0; i < heavierFilteredCount; i++) {
                                                Object element = candidates.get(i);
                                                if (Equality.areEqual(((Entry) element).weight, best2)) {
                                                    matches.add(element);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            CacheStore store = cache.store;
                            ItemConfig pair;
                            // With any match only the first matching entry is loaded; with none,
                            // the loader's fallback for the request is used directly.
                            if (matches.size() > 0) {
                                Entry first = (Entry) matches.get(0);
                                first.getClass();
                                Object lock = store.lock;
                                Object loaded;
                                lookup: {
                                    // The lock guards both maps: a hit in the loaded cache or,
                                    // failing that, in the failed map ends the lookup with its
                                    // stored value, which is null for a recorded failure.
                                    synchronized (lock) {
                                        source.getClass();
                                        FontCacheKey key = new FontCacheKey(first);
                                        CacheEntry cached = (CacheEntry) ((RecentCache) store.loaded).get(key);
                                        if (cached == null) {
                                            cached = (CacheEntry) ((MutableScatterMap) store.failed).get(key);
                                        }
                                        if (cached != null) {
                                            loaded = cached.value;
                                            break lookup;
                                        }
                                    }
                                    // Loading runs outside the lock, so two callers missing the
                                    // same key can both load and both store a result.
                                    try {
                                        loaded = source.load(first);
                                    } catch (Exception e) {
                                        loaded = loader.loadFallback(request);
                                    }
                                    store.getClass();
                                    source.getClass();
                                    FontCacheKey key = new FontCacheKey(first);
                                    synchronized (store.lock) {
                                        // A null outcome is recorded in the failed map, so later
                                        // lookups for this key stop there instead of loading
                                        // again.
                                        if (loaded == null) {
                                            ((MutableScatterMap) store.failed).set(key, new CacheEntry(null));
                                        } else {
                                            ((RecentCache) store.loaded).put(key, new CacheEntry(loaded));
                                        }
                                    }
                                }
                                // A null from the cache or the load is replaced by the fallback
                                // before adjustFont applies the request's settings, weight and
                                // style against the chosen entry.
                                Object resolved = loaded == null ? loader.loadFallback(request) : loaded;
                                Object adjusted = Utils.adjustFont(request.settings, resolved, first, request.weight, request.style);
                                // ItemConfig is built with a null first element on both paths, so
                                // pending below is null for them and loadResult becomes Loaded
                                // with the value.
                                pair = new ItemConfig(null, adjusted);
                            } else {
                                Object fallback = loader.loadFallback(request);
                                pair = new ItemConfig(null, fallback);
                            }
                            List pending = (List) pair.first;
                            Object value = pair.second;
                            // A null pending list gives an immediate Loaded result; a non-null one
                            // launches AsyncFontLoad on cache.scope with onLoaded and returns
                            // Loading wrapping it.
                            if (pending == null) {
                                loadResult = new Loaded(value, true);
                            } else {
                                CacheStore asyncStore = cache.store;
                                AsyncFontLoad asyncLoad = new AsyncFontLoad(pending, value, request, asyncStore, onLoaded, source);
                                CoroutineHelpers.launch(cache.scope, null, new SuspendBlock(asyncLoad, null, 2), 1);
                                loadResult = new Loading(asyncLoad);
                            }
                        }
                        // Reached for non-family fonts: a null or Fallback font gets the default
                        // family, a GenericFont gets a sans-serif family picked by weight, and any
                        // other kind fails with Could not load font.
                        if (loadResult == null) {
                            StripedMonitor platform = (StripedMonitor) query.platformHolder.platform;
                            Font requestedFont = request.font;
                            int style = request.style;
                            Weight weight = request.weight;
                            Loaded typefaceResult;
                            resolve: {
                                Typeface typeface;
                                if (requestedFont != null && !(requestedFont instanceof Fallback)) {
                                    if (!(requestedFont instanceof GenericFont)) {
                                        typefaceResult = null;
                                        break resolve;
                                    }
                                    GenericFont genericFont = (GenericFont) requestedFont;
                                    // Kind 25 uses createTypeface with the plain sans-serif name;
                                    // every other kind picks a family name from the weight's
                                    // hundreds and uses createTypefaceCompat.
                                    switch (platform.kind) {
                                        case 25:
                                            {
                                                genericFont.getClass();
                                                typeface = StripedMonitor.createTypeface("sans-serif", weight, style);
                                                break;
                                            }
                                        default:
                                            {
                                                genericFont.getClass();
                                                // Integer division gives the weight class, e.g. 300
                                                // gives 3 and 599 gives 5. Classes 0 to 1 map to
                                                // thin, 2 to 3 to light, 4 to plain sans-serif, 5 to
                                                // medium, 8 to 10 to black; 6, 7 and any other class
                                                // get plain sans-serif.
                                                int weightClass = weight.value / 100;
                                                String familyName;
                                                if (weightClass >= 0 && weightClass < 2) {
                                                    familyName = "sans-serif-thin";
                                                } else if (2 <= weightClass && weightClass < 4) {
                                                    familyName = "sans-serif-light";
                                                } else if (weightClass != 4) {
                                                    if (weightClass == 5) {
                                                        familyName = "sans-serif-medium";
                                                    } else if ((6 > weightClass || weightClass >= 8) && (8 <= weightClass && weightClass < 11)) {
                                                        familyName = "sans-serif-black";
                                                    } else {
                                                        familyName = "sans-serif";
                                                    }
                                                } else {
                                                    familyName = "sans-serif";
                                                }
                                                // A result equal to the platform default means the family was not found.
                                                if (familyName.length() == 0 || Equality.areEqual(typeface = StripedMonitor.createTypefaceCompat(familyName, weight, style),
                                                        Typeface.create(Typeface.DEFAULT, CoroutineHelpers.typefaceStyle(weight, style)))
                                                        || Equality.areEqual(typeface, StripedMonitor.createTypefaceCompat(null, weight, style))) {
                                                    // The typeface is also dropped when it equals the
                                                    // one a null family gives, or when the name is
                                                    // empty; the assignment inside the condition only
                                                    // runs for a non-empty name.
                                                    typeface = null;
                                                }
                                                if (typeface == null) {
                                                    // Any dropped family falls back to plain sans-serif
                                                    // with the same weight and style.
                                                    typeface = StripedMonitor.createTypefaceCompat("sans-serif", weight, style);
                                                }
                                                break;
                                            }
                                    }
                                } else {
                                    switch (platform.kind) {
                                        case 25:
                                            // A null font or a Fallback uses the null family name,
                                            // split by kind 25 the same way as GenericFont.
                                            typeface = StripedMonitor.createTypeface(null, weight, style);
                                            break;
                                        default:
                                            typeface = StripedMonitor.createTypefaceCompat(null, weight, style);
                                            break;
                                    }
                                }
                                // Both typeface routes wrap the result as Loaded with true, the
                                // same shape the cached-family path returns.
                                typefaceResult = new Loaded(typeface, true);
                            }
                            if (typefaceResult != null) {
                                loadResult = typefaceResult;
                            } else {
                                // Reached for a font that is none of family, null, Fallback or
                                // GenericFont; null is returned if Checks.fail returns.
                                Checks.fail("Could not load font");
                                loadResult = null;
                            }
                        }
                        return loadResult;
                    }
                case 9:
                    {
                        HandlerHost host = (HandlerHost) capturedFirst;
                        Runnable2 task = (Runnable2) capturedSecond;
                        // Removes the captured task from the host's handler.
                        host.handler.removeCallbacks(task);
                        return UnitValue.INSTANCE;
                    }
                case 10:
                    {
                        Toggle toggle = (Toggle) capturedFirst;
                        ToggleItem item = (ToggleItem) capturedSecond;
                        toggle.items.add(item);
                        // The item is added before active is set to TRUE; a DisposeAction tagged 1
                        // carrying the toggle and item is returned.
                        toggle.active.setValue(Boolean.TRUE);
                        return new DisposeAction(1, toggle, item);
                    }
                case 11:
                    {
                        SaveableHolder holder = (SaveableHolder) capturedFirst;
                        Object key = capturedSecond;
                        // The key is retained in the holder's registry, and a DisposeAction tagged
                        // 2 carries the holder and key.
                        holder.registry.retain(key);
                        return new DisposeAction(2, holder, key);
                    }
                case 12:
                    {
                        Factory factory = (Factory) capturedFirst;
                        Producer producer = (Producer) capturedSecond;
                        Map map = (Map) result;
                        // Builds a SaveableHolder from the factory, the Map passed in as result
                        // and the producer; nothing is registered here.
                        return new SaveableHolder(factory, map, producer);
                    }
                case 13:
                    {
                        String bookId = (String) capturedFirst;
                        String bookmarkId = (String) capturedSecond;
                        Database db = (Database) result;
                        db.getClass();
                        // Deletes only the row matching both ids; bindText takes the value first
                        // and the parameter index second, so bookId fills the first placeholder
                        // and bookmarkId the second.
                        Statement statement = db.prepare("DELETE FROM bookmarks WHERE bookId = ? AND id = ?");
                        try {
                            statement.bindText(bookId, 1);
                            statement.bindText(bookmarkId, 2);
                            statement.step();
                        } finally {
                            // The statement is closed whether step succeeds or throws.
                            statement.close();
                        }
                        return UnitValue.INSTANCE;
                    }
                case 14:
                    {
                        BlobStore blobStore = (BlobStore) capturedFirst;
                        BookEntity book = (BookEntity) capturedSecond;
                        Database db = (Database) result;
                        db.getClass();
                        Dao bookAdapter = blobStore.bookAdapter;
                        // INSERT OR IGNORE leaves an existing row with the same key untouched; the
                        // column list has twenty placeholders for bookAdapter.bind to fill from
                        // the book.
                        Statement insert = db.prepare("INSERT OR IGNORE INTO `books` (`id`,`title`,`authors`,`fileName`,`coverName`,`importedAt`,`lastOpenedAt`,`totalCharacters`,`deleting`,`shelfOrder`,`blockId`,`charOffset`,`globalOffset`,`cover`,`fraction`,`tocEntryIndex`,`tocCharOffset`,`annotationBlockId`,`annotationCharOffset`,`annotationGlobalOffset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                        try {
                            bookAdapter.bind(insert, book);
                            insert.step();
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(insert, e);
                            }
                        }
                        Closeables.closeFinally(insert, null);
                        // SELECT changes() reports how many rows the last statement on this
                        // connection changed, so zero means the insert was ignored.
                        Statement changesQuery = db.prepare("SELECT changes()");
                        long changes;
                        try {
                            changesQuery.step();
                            changes = changesQuery.getLong(0);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(changesQuery, e);
                            }
                        }
                        Closeables.closeFinally(changesQuery, null);
                        long rowId;
                        // An ignored insert returns -1; otherwise last_insert_rowid gives the new
                        // row's id. Example: a new book returns its rowid, a book whose row
                        // already exists returns -1.
                        if ((int) changes == 0) {
                            rowId = -1L;
                        } else {
                            Statement rowIdQuery = db.prepare("SELECT last_insert_rowid()");
                            try {
                                rowIdQuery.step();
                                rowId = rowIdQuery.getLong(0);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    Closeables.closeFinally(rowIdQuery, e);
                                }
                            }
                            Closeables.closeFinally(rowIdQuery, null);
                        }
                        return rowId;
                    }
                case 15:
                    {
                        BlobStore blobStore = (BlobStore) capturedFirst;
                        Bookmark bookmark = (Bookmark) capturedSecond;
                        Database db = (Database) result;
                        db.getClass();
                        Dao bookmarkAdapter = blobStore.bookmarkAdapter;
                        // Inserts the bookmark with the same ignore-on-conflict rule and close
                        // handling as case 14, but no row id is reported back.
                        Statement insert = db.prepare("INSERT OR IGNORE INTO `bookmarks` (`id`,`bookId`,`blockId`,`charOffset`,`globalOffset`,`createdAt`,`snippet`) VALUES (?,?,?,?,?,?,?)");
                        try {
                            bookmarkAdapter.bind(insert, bookmark);
                            insert.step();
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(insert, e);
                            }
                        }
                        Closeables.closeFinally(insert, null);
                        return UnitValue.INSTANCE;
                    }
                case 16:
                    {
                        DragSelection selection = (DragSelection) capturedFirst;
                        ObservableState rectState = (ObservableState) capturedSecond;
                        ((ScreenMetrics) result).getClass();
                        // The offset is the layout position minus the drag start, plus the drag
                        // delta, plus the top-left of the current rect, all as packed Offsets.
                        long offset = Offset.plus(Offset.plus(Offset.minus(selection.layout.position(), selection.startPosition), selection.delta), ((Rect2) rectState.getValue()).topLeft());
                        // Round both packed float coordinates and pack them again as ints.
                        long packed = (long) MathUtils.roundToInt(Float.intBitsToFloat((int) (offset >> 32))) << 32
                                | MathUtils.roundToInt(Float.intBitsToFloat((int) (offset & 0xffffffffL))) & 0xffffffffL;
                        // Example: x 10.6 and y -2.4 round to 11 and -2 and land in the high and
                        // low 32 bits; masking the low half keeps a negative y from overwriting
                        // the x bits.
                        return new PackedIntPair(packed);
                    }
                case 17:
                    {
                        BookCover cover = (BookCover) capturedFirst;
                        CoverSide side = (CoverSide) capturedSecond;
                        DrawScope scope = (DrawScope) result;
                        scope.getClass();
                        // Draws the cover over the whole scope, from origin zero to scope.size(),
                        // for the captured side, with true and 1.0F passed as given.
                        CoverPainter.drawCover(scope, cover, Utils.rectOf(0L, scope.size()), side, true, 1.0F);
                        return UnitValue.INSTANCE;
                    }
                case 18:
                    {
                        LibraryImportViewModel viewModel = (LibraryImportViewModel) capturedFirst;
                        ReadPhaseState currentSession = (ReadPhaseState) capturedSecond;
                        ReadingProgress saved = (ReadingProgress) result;
                        saved.getClass();
                        // Progress is applied only while the active session is for the same book,
                        // still has the captured sequence, and the progress differs from
                        // lastProgress; a null active session makes the book test false through
                        // flag.
                        String bookId = currentSession.session.book.id;
                        long sessionSeq = currentSession.sequence;
                        bookId.getClass();
                        ResultChannel activeSession = viewModel.activeSession;
                        ReadPhaseState active = (ReadPhaseState) activeSession.getValue();
                        String activeBookId;
                        if (active != null) {
                            activeBookId = active.session.book.id;
                        } else {
                            activeBookId = null;
                        }
                        if (activeBookId != null ? activeBookId.equals(bookId) : flag) {
                            ReadPhaseState active2 = (ReadPhaseState) activeSession.getValue();
                            // The sequence check drops progress from an older session of the same
                            // book.
                            if (active2 != null && active2.sequence == sessionSeq && !Equality.areEqual(viewModel.lastProgress, saved)) {
                                // lastProgress is set before the state, so equal progress from a
                                // later call is skipped; the new ReadPhaseState keeps the session
                                // and sequence, swaps in the saved progress, and a
                                // SaveProgressTask for the book is launched.
                                viewModel.lastProgress = saved;
                                Object current = activeSession.getValue();
                                if (current == null) {
                                    // activeSession was non-null on the earlier reads; if it is
                                    // null now, null is returned should Checks.failRequired
                                    // return.
                                    Checks.failRequired("Required value was null.");
                                    return nullResult;
                                }
                                ReadPhaseState state = (ReadPhaseState) current;
                                BookSession session = state.session;
                                long sequence = state.sequence;
                                activeSession.update(null, new ReadPhaseState(session, saved, sequence));
                                viewModel.launch(new SaveProgressTask(viewModel, bookId, saved, null, 0));
                            }
                        }
                        nullResult = UnitValue.INSTANCE;
                        return nullResult;
                    }
                case 19:
                    {
                        Collector collector = (Collector) capturedFirst;
                        ElementRef item = (ElementRef) capturedSecond;
                        // Records one Occurrence pairing result with the captured ElementRef in
                        // collector.pending.
                        collector.pending.add(new Occurrence(result, item));
                        return UnitValue.INSTANCE;
                    }
                case 20:
                    {
                        Set set = (Set) capturedFirst;
                        Collector collector = (Collector) capturedSecond;
                        // Only values in the set are looked up. An index entry can be one ElementRef or
                        // a MutableScatterSet of them, and every one in it is marked as removed.
                        if (set.contains(result)) {
                            MutableScatterMap index = collector.index;
                            MutableScatterSet removedItems = collector.removed;
                            // A value in the set with no index entry leaves removed unchanged.
                            Object found = index.get(result);
                            if (found != null) {
                                if (found instanceof MutableScatterSet) {
                                    MutableScatterSet objectSet = (MutableScatterSet) found;
                                    Object[] elements = objectSet.elements;
                                    long[] metadata = objectSet.metadata;
                                    // lastGroup is metadata.length minus 2, so the final metadata
                                    // word is never scanned as a group, and an array shorter than
                                    // two words skips the scan.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        while (true) {
                                            long word = metadata[group];
                                            // Each metadata byte below 0x80 marks an occupied slot.
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // slotCount is 8 for every group before lastGroup
                                                // and 7 for lastGroup, because the shifted sign bit
                                                // is 1 only when group equals lastGroup; e.g.
                                                // lastGroup 2 scans 8, 8, then 7 slots.
                                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slotCount; slot++) {
                                                    if ((0xffL & word) < 128L) {
                                                        // The element index is group times 8 plus slot; the
                                                        // word is shifted right by one byte per slot so its
                                                        // lowest byte always belongs to the current slot.
                                                        removedItems.add((ElementRef) elements[(group << 3) + slot]);
                                                    }
                                                    word >>= 8;
                                                }
                                                // Only the last group has a short count, so the loop
                                                // ends there.
                                                if (slotCount != 8) {
                                                    break;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break;
                                            }
                                            group++;
                                        }
                                    }
                                } else {
                                    // A single stored ElementRef is marked directly.
                                    removedItems.add((ElementRef) found);
                                }
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                case 21:
                    {
                        Renderer2 renderer = (Renderer2) capturedFirst;
                        Placeable placeable = (Placeable) capturedSecond;
                        Placer placer = (Placer) result;
                        // The packed pair from offsetProvider holds x in the high 32 bits and y in
                        // the low 32 bits, e.g. 0x0000000500000003 places at (5, 3); rtlAware
                        // picks placeRelative, otherwise placeWithLayer with null and 12 as given.
                        long packedOffset = ((PackedIntPair) renderer.offsetProvider.invokeSuspend(placer)).packed;
                        if (renderer.rtlAware) {
                            Placer.placeRelative(placer, placeable, (int) (packedOffset >> 32), (int) (packedOffset & 0xffffffffL));
                        } else {
                            Placer.placeWithLayer(placer, placeable, (int) (packedOffset >> 32), (int) (packedOffset & 0xffffffffL), null, 12);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 22:
                    {
                        Scroll scroll = (Scroll) capturedFirst;
                        Placeable placeable = (Placeable) capturedSecond;
                        Placer placer = (Placer) result;
                        boolean rtlAware = scroll.rtlAware;
                        float offsetX = scroll.offsetX;
                        if (rtlAware) {
                            // Both offsets are converted with placer.toPx before placing; rtlAware
                            // picks placeRelativeAt over placeAt.
                            Placer.placeRelativeAt(placer, placeable, placer.toPx(offsetX), placer.toPx(scroll.offsetY));
                        } else {
                            Placer.placeAt(placer, placeable, placer.toPx(offsetX), placer.toPx(scroll.offsetY));
                        }
                        return UnitValue.INSTANCE;
                    }
                case 23:
                    {
                        Stack stack = (Stack) capturedFirst;
                        Hint hint = (Hint) capturedSecond;
                        EventProperties properties = (EventProperties) result;
                        // pageTitle keeps the empty string when no title is found, so the title
                        // property is always written.
                        Object pageTitle = "";
                        properties.getClass();
                        PageRef current;
                        if (stack != null) {
                            current = stack.current;
                        } else {
                            current = null;
                        }
                        AttributeKey modeKey = EventKeys.MODE;
                        String modeName;
                        PageMode mode;
                        String rawName;
                        // The mode name is lowercased with Locale.ROOT so it does not vary with
                        // the device locale, e.g. a mode named SCROLL becomes scroll; a missing
                        // hint or mode writes an empty string.
                        if (hint != null && (mode = hint.mode) != null && (rawName = mode.name()) != null) {
                            modeName = rawName.toLowerCase(Locale.ROOT);
                            modeName.getClass();
                        } else {
                            modeName = null;
                        }
                        properties.put(modeKey, modeName == null ? "" : modeName);
                        // A null stack writes zeroFraction, 0.0, as the fraction.
                        properties.put(EventKeys.FRACTION, stack != null ? stack.fraction : zeroFraction);
                        AttributeKey pageTypeKey = EventKeys.PAGE_TYPE;
                        PageContent content;
                        if (current != null) {
                            content = current.content;
                        } else {
                            content = null;
                        }
                        String pageType;
                        if (content instanceof TextPage) {
                            pageType = "page";
                        } else if (content instanceof CoverPage) {
                            CoverPage coverPage = (CoverPage) content;
                            // A CoverPage is front_cover when its side is FRONT or forceFront is
                            // set, else back_cover; any other content, or none, writes an empty
                            // page type.
                            pageType = coverPage.side != CoverSide.FRONT && !coverPage.forceFront ? "back_cover" : "front_cover";
                        } else {
                            pageType = "";
                        }
                        properties.put(pageTypeKey, pageType);
                        AttributeKey pageTitleKey = EventKeys.PAGE_TITLE;
                        PageContent titleContent;
                        if (current != null) {
                            titleContent = current.content;
                        } else {
                            titleContent = null;
                        }
                        if (titleContent instanceof TextPage) {
                            // A TextPage gives its chapter title, a CoverPage the chapter title
                            // from its info when info is present; nullResult is reused to hold
                            // that cover title.
                            String title = ((TextPage) titleContent).location.chapter.title;
                            if (title != null) {
                                pageTitle = title;
                            }
                        } else if (titleContent instanceof CoverPage) {
                            CoverInfo info = ((CoverPage) titleContent).info;
                            if (info != null) {
                                nullResult = info.chapter.title;
                            }
                            if (nullResult != null) {
                                pageTitle = nullResult;
                            }
                        }
                        properties.put(pageTitleKey, pageTitle);
                        return UnitValue.INSTANCE;
                    }
                case 24:
                    {
                        Attach attach = (Attach) capturedFirst;
                        MutableScatterSet seen = (MutableScatterSet) capturedSecond;
                        // onValue runs for every value; only a non-null seen set also records it.
                        attach.onValue(result);
                        if (seen != null) {
                            seen.add(result);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 25:
                    {
                        Runner runner = (Runner) capturedFirst;
                        Throwable rootCause = (Throwable) capturedSecond;
                        Throwable cause = (Throwable) result;
                        // Under runner.lock, a non-null rootCause gets result added as suppressed
                        // unless result is null or a CancellationException, then closeCause is set
                        // and state moves to ShutDown. Example: an IOException root with a
                        // CancellationException cause records only the IOException.
                        synchronized (runner.lock) {
                            if (rootCause != null) {
                                if (cause != null) {
                                    if (cause instanceof CancellationException) {
                                        cause = null;
                                    }
                                    if (cause != null) {
                                        Utils.addSuppressed(rootCause, cause);
                                    }
                                }
                            } else {
                                rootCause = null;
                            }
                            runner.closeCause = rootCause;
                            ResultChannel state = runner.state;
                            RunState shutDown = RunState.ShutDown;
                            state.getClass();
                            state.update(null, shutDown);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 26:
                    {
                        Scroller scroller = (Scroller) capturedFirst;
                        InputRepository input = (InputRepository) capturedSecond;
                        Gesture gesture = (Gesture) result;
                        // gesture.reverse flips the sign; the delta is copied one way for
                        // horizontal input and another way otherwise, then scaled by the sign and
                        // passed to scrollBy with 1.
                        float sign = gesture.reverse ? -1.0F : 1.0F;
                        long delta = gesture.delta;
                        scroller.scrollBy(1, Offset.times(sign, input.orientation == Axis.Horizontal ? Offset.copy(delta, 0.0F, 1) : Offset.copy(delta, 0.0F, 2)));
                        return UnitValue.INSTANCE;
                    }
                case 27:
                    {
                        Computation onClose = (Computation) capturedFirst;
                        Computation shouldClose = (Computation) capturedSecond;
                        Closeable2 closeable = (Closeable2) result;
                        // onClose always runs first; close follows when shouldClose is null or
                        // returns true.
                        onClose.compute();
                        if (shouldClose != null ? ((Boolean) shouldClose.compute()).booleanValue() : trueFlag) {
                            closeable.close();
                        }
                        return UnitValue.INSTANCE;
                    }
                case 28:
                    {
                        CoroutineReceiver receiver = (CoroutineReceiver) capturedFirst;
                        Group group = (Group) capturedSecond;
                        // Launches a SetZoomCoroutine for the group in the receiver, then returns
                        // Marker(2).
                        CoroutineHelpers.launch(receiver, null, new SetZoomCoroutine(group, null), 1);
                        return new Marker(2);
                    }
                default:
                    {
                        // Any caseId not listed lands here: child is appended to parent.children
                        // and a DisposeAction tagged 4 carries both.
                        Group parent = (Group) capturedFirst;
                        Group child = (Group) capturedSecond;
                        parent.children.add(child);
                        return new DisposeAction(4, parent, child);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; throwing its declared return type only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at runtime and the original throwable, checked
        // or not, is what propagates.
        throw (T) thrown;
    }
}
