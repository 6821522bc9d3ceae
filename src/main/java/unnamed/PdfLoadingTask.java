/*
 * compute() dispatches on switchId to jobs that share no state beyond the three stored inputs. The
 * largest is buildPdfDocument (case 13): it checks a file, hashes all its bytes with SHA-256 under
 * a size cap, reads page sizes and returns a BookDocument whose id comes from the digest. Other
 * cases list a folder through a ContentResolver, adjust bring-into-view scrolling, build a key
 * index for a lazy list, decode a stream into a shared reference, or set observable UI state. All
 * cases run inside one try block, so any throwable reaches the caller unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.Unit;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * One task class whose compute() runs one of several unrelated jobs chosen by switchId; first, second
 * and third hold that job's inputs, and their types are fixed by the case that reads them.
 */
public final class PdfLoadingTask implements Computation {
    /**
     * Values 0 to 13 each have their own case in compute(); any other value runs the default
     * branch.
     */
    public final int switchId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must pass objects whose types match what the case for n casts them to, or compute()
     * fails with a ClassCastException.
     */
    public PdfLoadingTask(Object obj, Object obj2, Object obj3, int n) {
        this.switchId = n;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes switchId to 5, so compute() runs the branch that swaps composer state; the marker
     * argument is not stored.
     */
    public PdfLoadingTask(Composer composer, PageRenderer2 pageRenderer2, LocalMap localMap, ConstructorMarker marker) {
        this.switchId = 5;
        this.first = composer;
        this.second = pageRenderer2;
        this.third = localMap;
    }

    /**
     * Enforces a limit of 268435456 bytes (2^28) twice: first from the file's reported length,
     * then on the bytes actually read. Because the id derives only from the digest, two files with
     * identical content get the same book id.
     */
    private final Object buildPdfDocument() throws Exception {
        File file = (File) this.first;
        PdfImporter importer = (PdfImporter) this.second;
        String fileName = (String) this.third;
        try {
            // A missing path, a directory or an empty file is reported as unparseable before any
            // stream is opened.
            if (!file.isFile() || file.length() == 0L) {
                throw new PdfParseException(null);
            }
            if (file.length() > 268435456L) {
                throw new LimitExceededException("PDF bytes", 268435456L);
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            InputStream stream = new BufferedInputStream(new FileInputStream(file), 8192);
            try {
                byte[] header = new byte[5];
                int read = stream.read(header);
                // The first read must return exactly the five bytes "%PDF-"; a shorter read or any
                // other prefix is treated as not a PDF.
                if (read != 5 || !Arrays.equals(header, "%PDF-".getBytes(TextCharsets.DEFAULT))) {
                    throw new PdfParseException(null);
                }
                // The header is hashed before the rest, so the digest covers the file's bytes in
                // order from the start.
                messageDigest.update(header, 0, read);
                byte[] buffer = new byte[32768];
                long total = read;
                while (true) {
                    // Checking cancellation once per 32768-byte chunk lets a large file be
                    // abandoned without reading it to the end.
                    Cancellation.throwIfCancelled();
                    int count = stream.read(buffer);
                    if (count < 0) {
                        break;
                    }
                    total += (long) count;
                    // The count includes the 5 header bytes. For example, a file that reaches
                    // 268435457 bytes fails here even if length() reported less when it was
                    // checked.
                    if (total > 268435456L) {
                        throw new LimitExceededException("PDF bytes", 268435456L);
                    }
                    messageDigest.update(buffer, 0, count);
                }
            } catch (Throwable e) {
                // On failure the stream is closed and the original throwable rethrown; on success
                // it is closed once, after the loop.
                Closeables.closeFinally(stream, e);
                throw e;
            }
            Closeables.closeFinally(stream, null);
            int[] pageSizes;
            // On API level 27 and below, page sizes are read through a service that needs the
            // application context; newer levels read them straight from the file.
            if (Build.VERSION.SDK_INT <= 27) {
                Context applicationContext = ((Context) importer.context).getApplicationContext();
                pageSizes = LayoutUtilsKt.readPdfPageSizesInService(applicationContext, file);
            } else {
                pageSizes = LayoutUtilsKt.readPdfPageSizesFromFile(file);
            }
            // Sizes are stored as width/height pairs.
            int pageCount = pageSizes.length / 2;
            ArrayList<FixedPage> pages = new ArrayList<>(pageCount);
            // Page ids are 1-based, so index 0 gives "pdf-page-1". Index 3 reads its width and
            // height from pageSizes[6] and pageSizes[7]. Cancellation is checked before each page.
            for (int index = 0; index < pageCount; index++) {
                Cancellation.throwIfCancelled();
                String pageId = "pdf-page-" + (index + 1);
                CacheKey.checkId(pageId);
                String absolutePath = file.getAbsolutePath();
                int offset = index * 2;
                pages.add(new FixedPage(pageId, absolutePath, index, pageSizes[offset], pageSizes[offset + 1]));
            }
            String title = null;
            if (fileName != null) {
                // Drops directory parts for both separator styles, then a ".pdf" suffix in any
                // letter case. For example, "dir/sub\Report.PDF" becomes "Report".
                String baseName = StringUtils.substringAfterLast(StringUtils.substringAfterLast(fileName, '/'), '\\');
                Pattern pattern = Pattern.compile("(?i)\\.pdf$");
                String withoutExtension = pattern.matcher(baseName).replaceAll("");
                String trimmed = StringUtils.trim(withoutExtension).toString();
                if (!StringUtils.isBlank(trimmed)) {
                    title = trimmed;
                }
            }
            // A null file name, or one that is blank once its path and extension are removed,
            // gives the title "PDF".
            if (title == null) {
                title = "PDF";
            }
            byte[] digest = messageDigest.digest();
            // The id is "pdf-" followed by the digest bytes joined with no separator, so it
            // depends only on the file's content.
            String bookId = "pdf-" + ByteHelpers.joinToString(digest, "", new IndexedLambda(21), 30);
            LoadResult.validate(bookId);
            return new BookDocument(bookId, new SourceInfo(title, null, null, null, null, null, null, null, 510), pages, null, 120);
        }
        catch (CancellationException cancellationException) {
            throw cancellationException;
        }
        catch (PdfCancelledException pdfCancelledException) {
            throw pdfCancelledException;
        }
        catch (SecurityException securityException) {
            // Each mapping below checks cancellation first, so a failure caused by cancelling
            // surfaces as cancellation and not as a PDF error. A SecurityException becomes
            // PasswordProtectedException.
            Cancellation.throwIfCancelled();
            throw new PasswordProtectedException(securityException);
        }
        catch (IOException iOException) {
            // I/O, argument and state errors all become PdfParseException with the original kept
            // as the cause.
            Cancellation.throwIfCancelled();
            throw new PdfParseException(iOException);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            Cancellation.throwIfCancelled();
            throw new PdfParseException(illegalArgumentException);
        }
        catch (IllegalStateException illegalStateException) {
            Cancellation.throwIfCancelled();
            throw new PdfParseException(illegalStateException);
        }
    }

    @Override
    public final Object compute() {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.switchId) {
                case 0: {
                    Releasable releasable = (Releasable) this.first;
                    CounterHolder holder = (CounterHolder) this.second;
                    IntRef2 generation = (IntRef2) this.third;
                    // Case 0 releases the resource first, then decrements the shared counter.
                    releasable.release();
                    AtomicInteger counter = (GenerationCounter) holder.counter;
                    int expectedGeneration = generation.element;
                    int current;
                    // Decrements only while the generation kept in bits 27..30 still matches.
                    do {
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expectedGeneration ? current - 1 : current));
                    return unit;
                }
                // Case 1 lists a folder's children as DocumentEntry values.
                case 1: {
                    ContentResolver resolver = (ContentResolver) this.first;
                    Uri uri = (Uri) this.second;
                    IntRef2 entryCount = (IntRef2) this.third;
                    // The projection order fixes the column indexes read below: 0 is the document
                    // id, 1 the display name and 2 the MIME type.
                    Cursor cursor = resolver.query(uri, new String[]{"document_id", "_display_name", "mime_type"}, null, null, null);
                    if (cursor != null) {
                        ListBuilder entries;
                        try {
                            ListBuilder builder = ListUtils.createListBuilder();
                            while (cursor.moveToNext()) {
                                // Interruption is checked for each row, so a long listing can be
                                // stopped midway.
                                if (Thread.currentThread().isInterrupted()) {
                                    throw new InterruptedException();
                                }
                                // The counter belongs to the caller, so the 100000 cap applies to
                                // the running total across every call that shares the same
                                // IntRef2, not to each folder alone.
                                if (++entryCount.element > 100000) {
                                    throw new FatalIOException("Folder contains too many entries");
                                }
                                builder.add(new DocumentEntry(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
                            }
                            entries = ListUtils.build(builder);
                        }
                        catch (Throwable throwable) {
                            Closeables.closeFinally(cursor, throwable);
                            throw throwable;
                        }
                        cursor.close();
                        if (entries != null) {
                            return entries;
                        }
                    }
                    // Reached only when the query returned no cursor; the folder is then reported
                    // as unavailable.
                    throw new IOException("Folder is unavailable");
                }
                case 2: {
                    // Case 2 resolves the target's bounds and moves them by the offset that would
                    // bring them into the viewport; it returns null when there is no target.
                    ContentNode node = (ContentNode) this.first;
                    Rect2 result = null;
                    Rect2 bounds = ContentNode.resolveTarget(node, (NodeCoordinates) this.second, (BoundsProvider) this.third);
                    if (bounds != null) {
                        BringIntoViewNode content = node.content;
                        // A viewport size equal to -1 marks a node whose parents are not yet
                        // placed, and this is reported as an illegal state.
                        if (IntSizeUtils.areEqual(content.viewportSize, -1L)) {
                            ComposeErrors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        // Flipping both sign bits negates the packed offset.
                        result = bounds.translate(content.relocationOffset(bounds, content.currentViewportSize(), 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
                case 3: {
                    // Case 3 resumes waiting bring-into-view requests from the newest one
                    // backwards and stops at the first that is not fully visible. It then stores
                    // the next scroll delta.
                    BringIntoViewNode node = (BringIntoViewNode) this.first;
                    ScrollState scrollState = (ScrollState) this.second;
                    ScrollSpec spec = (ScrollSpec) this.third;
                    RequestQueue requests = node.requests;
                    while (true) {
                        ObjectVector vector = requests.vector;
                        int size = vector.size;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            throw new NoSuchElementException("MutableVector is empty.");
                        }
                        size--;
                        Rect2 bounds = (Rect2) ((BringIntoViewRequest) vector.items[size]).currentBounds.call();
                        boolean visible;
                        // A request whose bounds are null is treated as visible, so it is removed
                        // and resumed.
                        if (bounds == null) {
                            visible = true;
                        } else {
                            visible = BringIntoViewNode.isFullyVisible(node, bounds, 0L, 0L, 3);
                        }
                        if (!visible) {
                            break;
                        }
                        ObjectVector current = requests.vector;
                        ((BringIntoViewRequest) current.removeAt(current.size - 1)).continuation.resumeWith(unit);
                    }
                    // Focus tracking ends once the focused child's bounds are fully visible; null
                    // bounds leave tracking on.
                    if (node.trackingFocused) {
                        Rect2 focusedBounds = (Rect2) node.focusedChildBounds.call();
                        if (focusedBounds != null && BringIntoViewNode.isFullyVisible(node, focusedBounds, 0L, 0L, 3)) {
                            node.trackingFocused = false;
                        }
                    }
                    scrollState.delta = BringIntoViewNode.computeScrollDelta(node, spec, 0L);
                    return unit;
                }
                case 4: {
                    // Case 4 parses an FB2 stream. An I/O failure on an interrupted thread becomes
                    // a cancellation; any other I/O failure becomes PdfParseException.
                    NameTag parser = (NameTag) this.first;
                    FileInputStream stream = (FileInputStream) this.second;
                    String name = (String) this.third;
                    try {
                        // Lets the exceptions below be caught although the parser does not declare them.
                        if (false) {
                            throw (PdfCancelledException) null;
                        }
                        if (false) {
                            throw (IOException) null;
                        }
                        return parser.parseFb2(stream, name);
                    }
                    catch (PdfCancelledException pdfCancelledException) {
                        throw pdfCancelledException;
                    }
                    catch (CancellationException cancellationException) {
                        throw cancellationException;
                    }
                    catch (IOException iOException) {
                        if (Thread.currentThread().isInterrupted()) {
                            throw kotlinx.coroutines.ExceptionsKt.CancellationException("FB2 parsing was cancelled", iOException);
                        }
                        throw new PdfParseException(iOException);
                    }
                }
                case 5: {
                    // Case 5 saves the composition, local map, group slots, pending map and active
                    // flag, then installs the renderer and local map. The nested finally blocks
                    // restore each saved value in reverse order even though the body throws.
                    Composer composer = (Composer) this.first;
                    PageRenderer2 renderer = (PageRenderer2) this.second;
                    LocalMap localMap = (LocalMap) this.third;
                    ComposeState state = composer.state;
                    ColorCodec previousComposition = state.composition;
                    try {
                        state.composition = renderer;
                        LocalMap previousMap = composer.localMap;
                        int[] previousSlots = composer.groupSlots;
                        SlotMap previousPending = composer.pendingMap;
                        // The slot array and pending map are cleared while the new local map is in
                        // place, and are put back afterwards.
                        composer.groupSlots = null;
                        composer.pendingMap = null;
                        try {
                            composer.localMap = localMap;
                            boolean previousActive = state.active;
                            try {
                                state.active = false;
                                // There is no body to run here, so this always fails with a NullPointerException.
                                throw null;
                            } finally {
                                state.active = previousActive;
                            }
                        } finally {
                            composer.localMap = previousMap;
                            composer.groupSlots = previousSlots;
                            composer.pendingMap = previousPending;
                        }
                    } finally {
                        state.composition = previousComposition;
                    }
                }
                case 6: {
                    // Case 6 builds a key index only for the items in the list's nearest range,
                    // clipped to the item count.
                    ReadableState providerState = (ReadableState) this.first;
                    Wrapper listState = (Wrapper) this.second;
                    ItemScope itemScope = (ItemScope) this.third;
                    IntervalContent content = (IntervalContent) providerState.getValue();
                    IntProgression nearestRange = (IndexRange) ((ReadableState) listState.position.nearestRangeState).getValue();
                    KeyIndexData keyIndex = new KeyIndexData();
                    KeyIndexData intervals = content.intervals;
                    int first = nearestRange.first;
                    if (first < 0) {
                        ComposeErrors.illegalState("negative nearestRange.first");
                    }
                    // For example, a range of 10..50 with 30 items is clipped to 10..29, which
                    // gives 20 key slots with base 10.
                    int last = Math.min(nearestRange.last, intervals.base - 1);
                    // A range lying wholly past the items gives an empty map and an empty key
                    // array.
                    if (last < first) {
                        keyIndex.content = IntMaps.EMPTY;
                        keyIndex.keys = new Object[0];
                        keyIndex.base = 0;
                    } else {
                        int size = last - first + 1;
                        keyIndex.keys = new Object[size];
                        keyIndex.base = first;
                        IndexKeyMap map = new IndexKeyMap(size);
                        ObjectVector vector = (ObjectVector) intervals.content;
                        if (first < 0 || first >= intervals.base) {
                            ComposeErrors.indexOutOfBounds(StringBuilders.indexMessage(first, "Index ", ", size ").append(intervals.base).toString());
                        }
                        if (last < 0 || last >= intervals.base) {
                            ComposeErrors.indexOutOfBounds(StringBuilders.indexMessage(last, "Index ", ", size ").append(intervals.base).toString());
                        }
                        if (last < first) {
                            ComposeErrors.illegalArgument("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")");
                        }
                        // findIndex locates the interval that contains first; the loop then walks
                        // consecutive intervals until their start passes last.
                        int intervalIndex = IntervalSearch.findIndex(first, vector);
                        int start = ((Interval) vector.items[intervalIndex]).startIndex;
                        while (start <= last) {
                            Interval interval = (Interval) vector.items[intervalIndex];
                            NameTag intervalValue = interval.value;
                            int startIndex = interval.startIndex;
                            // Each interval is clipped to the range. For example, an interval
                            // starting at 25 with size 10 and a range of 10..29 gives keys 25 to
                            // 29.
                            int from = Math.max(first, startIndex);
                            int to = Math.min(last, startIndex + interval.size - 1);
                            if (from <= to) {
                                while (true) {
                                    DefaultLazyKey key = new DefaultLazyKey(from);
                                    map.put(from, key);
                                    ((Object[]) keyIndex.keys)[from - keyIndex.base] = key;
                                    if (from == to) {
                                        break;
                                    }
                                    from++;
                                }
                            }
                            start += interval.size;
                            intervalIndex++;
                        }
                        keyIndex.content = map;
                    }
                    return new LazyItemProvider(listState, content, itemScope, keyIndex);
                }
                case 7: {
                    // Case 7 opens a stream from the source, decodes it into resultRef.element and
                    // closes it whether decoding succeeds or throws.
                    Computation source = (Computation) this.first;
                    ObjectRef resultRef = (ObjectRef) this.second;
                    DataStoreReader repository = (DataStoreReader) this.third;
                    Closeable closeable = (Closeable) source.compute();
                    try {
                        InputStream stream = (InputStream) closeable;
                        resultRef.element = DataStoreReader.decode(repository.config, stream);
                    }
                    catch (Throwable throwable) {
                        Closeables.closeFinally(closeable, throwable);
                        throw throwable;
                    }
                    Closeables.closeFinally(closeable, null);
                    return unit;
                }
                case 8: {
                    Item item = (Item) this.first;
                    ObservableState observableState = (ObservableState) this.second;
                    ObservableState observableState2 = (ObservableState) this.third;
                    // The first state is cleared before the second receives the item.
                    observableState.setValue(null);
                    observableState2.setValue(item);
                    return unit;
                }
                case 9: {
                    DatastoreProvider provider = (DatastoreProvider) this.first;
                    ReadableState selection = (ObservableState) this.second;
                    ReadableState busy = (ObservableState) this.third;
                    // The provider receives true only when there is a selection and busy holds
                    // false; a null busy value fails when it is unboxed.
                    provider.accept(selection.getValue() != null && !((Boolean) busy.getValue()).booleanValue());
                    return unit;
                }
                case 10: {
                    // Case 10 scrolls the layout to the tab's offset relative to the current
                    // group, then collects the entries there. It appends the frame's entries that
                    // follow the last entry's nextPosition.
                    TargetRef tabSelector = (TargetRef) this.first;
                    Layout2 layout2 = (Layout2) this.second;
                    Frame frame = (Frame) this.third;
                    if (tabSelector != null) {
                        layout2.scrollBy(layout2.offsetOf(tabSelector) - layout2.currentGroup);
                    }
                    List list = UiHelpers.collectEntries(layout2, null, layout2.currentGroup, null);
                    Builder lastEntry = (Builder) ListAccess.lastOrNull(list);
                    Integer n;
                    if (lastEntry != null) {
                        n = lastEntry.nextPosition;
                    } else {
                        n = null;
                    }
                    List list2 = frame.entriesAfter(n);
                    // When there was a previous entry, the first following entry is replaced by a
                    // new Builder made from its position and that nextPosition; the rest of the
                    // list is kept.
                    if (n != null && !list2.isEmpty()) {
                        Builder firstEntry = (Builder) ListAccess.first(list2);
                        List rest = ListAccess.withoutFirst(list2);
                        int position = firstEntry.position;
                        list2 = ListAccess.plus(ListUtils.listOf(new Builder(position, null, n)), rest);
                    }
                    ArrayList combined = ListAccess.plus(list, list2);
                    // The result also carries whether the frame has more entries to load.
                    boolean bl = frame.hasMore();
                    return new PageResult(combined, bl);
                }
                case 11: {
                    ProgressEvent event = (ProgressEvent) this.first;
                    ObservableState observableState = (ObservableState) this.second;
                    ObservableState observableState2 = (ObservableState) this.third;
                    // Case 11 writes the event's value to the first state and then switches the
                    // screen to PROGRESS.
                    UiHelpers.update(observableState, event.value);
                    observableState2.setValue(ScreenState.PROGRESS);
                    return unit;
                }
                case 12: {
                    ((DatastoreProvider) this.first).accept(ViewSettings.copy((ViewSettings) this.second, 0.0F, (SettingsPart) this.third, 1));
                    return unit;
                }
                case 13: {
                    return this.buildPdfDocument();
                }
                default: {
                    // The default branch accepts the pending book when one is set; otherwise it
                    // runs the fallback and discards its result.
                    DatastoreProvider provider = (DatastoreProvider) this.first;
                    Computation fallback = (Computation) this.second;
                    PendingBook value = (PendingBook) ((ObservableState) this.third).getValue();
                    if (value != null) {
                        provider.accept(value);
                    } else {
                        fallback.compute();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable reaches the caller unchanged, including checked exceptions that
            // compute() does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so at runtime it does nothing and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
