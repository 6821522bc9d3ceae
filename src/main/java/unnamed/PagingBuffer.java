/*
 * Keeps rendered pages in a byte-limited cache and renders missing wanted pages one at a time.
 * d(visible, prefetch) sets the wanted keys, and e() publishes a PagingSnapshot and starts the
 * first pending key if nothing is rendering. start() renders that key on the dispatcher and posts
 * finish() to the main looper. finish() stores the bitmap or records the failure, then calls e()
 * again, so the pending keys drain in wanted order. rendering acts as the one-at-a-time lock, and
 * version counts publications.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The reader's rendered pages: a cache of page bitmaps limited by bytes, the keys the reader wants
 * now (visible first, then prefetch) and the render running. Wanted pages that are missing are
 * rendered one at a time on the dispatcher, in the order they are wanted; every change publishes a
 * PagingSnapshot of the wanted pages that are ready and those still pending.
 */
public final class PagingBuffer {
    public final CoroutineReceiver scope;
    public final TaskDispatcher dispatcher;
    public final RunBlock renderer;
    // The page cache; visible pages are pinned so that prefetched ones are evicted first.
    public final SizeLimitedCache d;
    public final MutableStateFlow paintFlow;
    public final Handler mainHandler;
    // Keys whose render failed; they are not tried again until the buffer is reset.
    public final HashSet failed;
    // The wanted keys, visible ones first.
    public List h;
    // Set once the buffer is closed: nothing more is rendered and it is no longer reset.
    public boolean m;
    public PageKey rendering;
    public long version;

    public PagingBuffer(CoroutineReceiver scope, TaskDispatcher dispatcher, Mapper weigher, RunBlock renderer) {
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.renderer = renderer;
        // A quarter of the heap, so a spread and its neighbours fit.
        this.d = new SizeLimitedCache(Math.max(32L * 1024 * 1024, Runtime.getRuntime().maxMemory() / 4), weigher);
        // Mask 31 defaults every value, so the first snapshot is empty, with 0 bytes and version
        // 0.
        this.paintFlow = StateFlowKt.MutableStateFlow(new PagingSnapshot(null, 0L, 0L, 31));
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.failed = new HashSet();
        this.h = Collections.emptyList();
    }

    /** Wants the visible keys, then the prefetch keys, and renders what is missing. */
    public final void d(List visible, List prefetch) {
        // The set drops duplicates but keeps order, so a key that is both visible and prefetched
        // is wanted once, in its visible place.
        LinkedHashSet wanted = new LinkedHashSet(visible);
        wanted.addAll(prefetch);
        h = new ArrayList(wanted);
        // Only visible keys are pinned, so prefetched pages are evicted first.
        d.pinnedKeys = new HashSet(visible);
        e();
    }

    /** Publishes the wanted pages that are ready and starts the first missing one. */
    public final void e() {
        // An empty wanted list clears the failures, and that is the only way a failed key gets
        // rendered again.
        if (h.isEmpty()) {
            failed.clear();
        }
        LinkedHashMap ready = new LinkedHashMap();
        ArrayList pending = new ArrayList();
        // Cached keys go to ready and uncached keys that never failed go to pending, both in
        // wanted order; failed keys appear in neither.
        for (Object key : h) {
            CacheEntry entry = (CacheEntry) d.cache.get(key);
            if (entry != null) {
                ready.put(key, entry.value);
            } else if (!failed.contains(key)) {
                pending.add(key);
            }
        }
        // The version rises on every call, even when nothing changed.
        version++;
        paintFlow.setValue(new PagingSnapshot(ready, d.currentSize, version, pending));
        // A new render starts only when none is running, and always with the first pending key, so
        // visible pages come before prefetch.
        if (!m && rendering == null && !pending.isEmpty()) {
            start((PageKey) pending.get(0));
        }
    }

    /**
     * Stops new renders; a render already running still finishes and is cached.
     */
    public final void close() {
        m = true;
    }

    private void start(PageKey key) {
        rendering = key;
        // The job is captured before rendering so finish can tell whether the scope ended
        // meanwhile.
        JobHandle job = (JobHandle) scope.getDisposable().get(ContextKeys.JOB);
        dispatcher.dispatch(() -> {
            Object result;
            // Any Throwable, including cancellation, is carried back as the result instead of
            // being thrown on the dispatcher's thread.
            try {
                result = renderer.apply(key, scope.getDisposable());
            } catch (Throwable error) {
                result = error;
            }
            Object outcome = result;
            // finish always runs on the main thread through mainHandler.
            mainHandler.post(() -> finish(key, outcome, job));
        });
    }

    private void finish(PageKey key, Object result, JobHandle job) {
        rendering = null;
        // An inactive job closes the buffer for good and recycles the finished bitmap.
        if (job != null && !job.isActive()) {
            // The reader is gone; drop the page and render nothing more.
            m = true;
            if (result instanceof Bitmap2) {
                ((Bitmap2) result).bitmap.recycle();
            }
            return;
        }
        if (result instanceof Bitmap2) {
            // A page no longer wanted is still kept, unpinned, for a quick way back.
            if (!d.tryPut(key, result)) {
                failed.add(key);
            }
        } else if (!(result instanceof CancellationException)) {
            Log.w("PagingBuffer", "Rendering " + key + " failed", (Throwable) result);
            failed.add(key);
        }
        // Republishes and moves on to the next missing page.
        e();
    }
}
