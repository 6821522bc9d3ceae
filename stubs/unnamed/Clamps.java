// Stand-in for Kotlin's kotlin.ranges coerceIn helpers and small Compose/AndroidX utilities (IntSize.toSize, Color.copy(alpha), ViewCompat's unhandled key pre-dispatch, AndroidX arch's IO executor) flattened into the app.
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import java.lang.reflect.Method;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public final class Clamps {
    /** Whether the action bar's onMenuKeyEvent method has been looked up. */
    public static boolean a;
    /** The action bar's onMenuKeyEvent method, or null when it has none. */
    public static Method b;
    /** Room's default query and transaction executor (AndroidX arch's IO thread pool). */
    public static final SchedulerExecutor computationScheduler = new SchedulerExecutor();

    private Clamps() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    public static double coerceDoubleInRange(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : Math.min(value, maximum);
    }

    public static float clamp(float value, float minimum, float maximum) {
        return coerceIn(value, minimum, maximum);
    }

    public static Float L(float value, float minimum, float maximum) {
        return coerceIn(value, minimum, maximum);
    }

    /** An index kept inside 0..count-1 (0 when count is 0). */
    public static int clampIndex(int index, int count) {
        return Math.max(0, Math.min(index, count - 1));
    }

    /** Integer size (width high, height low) to float size packed the same way. */
    public static long swapFloatBits(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /**
     * The packed color with its alpha multiplied by alpha. sRGB colors keep 8-bit alpha in the top
     * byte; other color spaces keep 10-bit alpha in bits 6-15. The unspecified color (16) stays.
     */
    public static long multiplyAlpha(float alpha, long color) {
        if (color == 16L) {
            return color;
        }
        if ((color & 0x3FL) == 0L) {
            float current = ((color >>> 56) & 0xFFL) / 255.0F;
            long newAlpha = Math.round(Math.max(0.0F, Math.min(1.0F, current * alpha)) * 255.0F);
            return (color & 0x00FFFFFFFFFFFFFFL) | (newAlpha << 56);
        }
        float current = ((color >>> 6) & 0x3FFL) / 1023.0F;
        long newAlpha = Math.round(Math.max(0.0F, Math.min(1.0F, current * alpha)) * 1023.0F);
        return (color & ~(0x3FFL << 6)) | (newAlpha << 6);
    }

    /** Key events go to the views' unhandled-key listeners first only before API 28; from 28 the framework does it. */
    public static boolean Q(View root, KeyEvent event) {
        return false;
    }

    /** kotlin.sequences' iterator { } builder over a suspending block. */
    public static Iterator iterator(Function2 block) {
        return SequencesKt.iterator(block);
    }

    /** kotlinx's SupervisorJob(): a new active job whose children fail alone. */
    public static JobHandle supervisorJob() {
        return new SupervisorJob();
    }

    /** The snapshot current on this thread, or null outside any snapshot. */
    public static CurrentSnapshot currentSnapshot() {
        androidx.compose.runtime.snapshots.Snapshot snapshot = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
        return snapshot == null ? null : new CurrentSnapshot(snapshot);
    }

    /** Makes a snapshot that reads previous's state without notifying its read observer current. */
    public static CurrentSnapshot makeCurrentNonObservable(CurrentSnapshot previous) {
        return new CurrentSnapshot(androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(previous == null ? null : previous.snapshot));
    }

    /** Undoes makeCurrentNonObservable: previous becomes current again with its read observer. */
    public static void restoreCurrent(CurrentSnapshot previous, CurrentSnapshot nonObservable, Mapper observer) {
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> function = observer == null ? null
                : observer instanceof CurrentSnapshot.ReadObserver ? ((CurrentSnapshot.ReadObserver) observer).observer
                : value -> {
                    observer.invoke(value);
                    return kotlin.Unit.INSTANCE;
                };
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.snapshot, nonObservable.snapshot, function);
    }

    /** The book's text blocks in reading order, groups replaced by their children (as LayoutUtilsKt.buildReadingFlow walks them). */
    public static java.util.List<BlockNode> flattenParagraphs(BookDocument book) {
        java.util.List<BlockNode> leaves = new java.util.ArrayList<>();
        for (Object block : book.blocks) {
            addLeaves((BlockNode) block, leaves);
        }
        return leaves;
    }

    private static void addLeaves(BlockNode block, java.util.List<BlockNode> leaves) {
        if (block instanceof GroupBlock) {
            for (BlockNode child : ((GroupBlock) block).children) {
                addLeaves(child, leaves);
            }
        } else {
            leaves.add(block);
        }
    }

    /** The length of the book's reading flow: each text block's length plus one separator (as LayoutUtilsKt.buildReadingFlow counts). */
    public static long q0(BookDocument book) {
        long length = 0L;
        for (BlockNode block : flattenParagraphs(book)) {
            length += Equality.textOf(block).length() + 1L;
        }
        return length;
    }

    /** The book's top-level blocks as sections, in reading order. */
    public static java.util.List<BookSection> sectionsOf(BookDocument book) {
        java.util.List<BookSection> sections = new java.util.ArrayList<>();
        for (Object block : book.blocks) {
            sections.add(new BookSection((BlockNode) block));
        }
        return sections;
    }

    /** The book's length in the units of BookLocation.fallbackGlobalOffset: the characters of its text blocks. */
    public static long pageCount(BookDocument book) {
        long length = 0L;
        for (BlockNode block : flattenParagraphs(book)) {
            length += Equality.blockText(block).length();
        }
        return length;
    }

    /** Whether a pinned flag state holds true; no state means not pinned. */
    public static boolean isPinned(ListenerState pinned) {
        return pinned != null && Boolean.TRUE.equals(pinned.getValue());
    }

    /**
     * The pager index of a viewport slot kept inside 0..count-1: a slot's own index, 0 before the
     * pages (front boundary, front matter), the last page after them (back matter, boundary).
     */
    public static int clampIndex(ViewportState state, int count) {
        if (state instanceof SlotIndex) {
            return clampIndex(((SlotIndex) state).index, count);
        }
        if (state == BackRegion.INSTANCE || state == BoundaryRegion.INSTANCE) {
            return Math.max(count - 1, 0);
        }
        return 0;
    }
}
