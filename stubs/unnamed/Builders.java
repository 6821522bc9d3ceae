// Stand-in for Kotlin's collection builders and helpers (listOf, listOfNotNull, buildList, collectionSizeOrDefault, roundToInt...) flattened into the app, plus two Compose runtime constants, Room's performBlocking (N) Compose's CompositionLocalProvider (provide), and plain stand-ins for a
// control (renderBlock) and a text field's handles (updateCursor, renderCursor).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Builders {
    /** Marks a removed entry in the runtime's scatter maps. */
    public static final Object DELETED = new Object();
    /** Material's LabelLarge typography key (the small floating action button's text). */
    public static final int labelKey = TypographyResolver.LABEL_LARGE;

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return items.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    public static <T> List<T> listOfArray(T[] items) {
        return listOf(items);
    }

    public static <T> List<T> E(T item) {
        return Collections.singletonList(item);
    }

    public static <T> List<T> listOfNotNull(T item) {
        return item == null ? Collections.emptyList() : Collections.singletonList(item);
    }

    public static <T> List<T> arrayListOfNotNull(T[] items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    @SafeVarargs
    public static <T> ArrayList<T> mutableListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int collectionSize(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static int sizeOrDefault(Iterable items) {
        return collectionSize(items);
    }

    public static int capacityFor(Iterable items) {
        return collectionSize(items);
    }

    public static int sizeOf(Iterable items) {
        return collectionSize(items);
    }

    public static int sizeHint(Iterable items) {
        return collectionSize(items);
    }

    public static int w(Iterable items) {
        return collectionSize(items);
    }

    public static EntryList newList() {
        return new EntryList();
    }

    public static EntryList newEntryList() {
        return new EntryList();
    }

    public static EntryList createListBuilder() {
        return new EntryList();
    }

    public static EntryList build(EntryList list) {
        return list;
    }

    public static EntryList toEntryList(EntryList list) {
        return list;
    }

    public static GrowableList newListBuilder() {
        return new GrowableList();
    }

    public static List build(GrowableList list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }

    public static void indexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }

    /** Rounds to a whole pixel. */
    public static float pixelAlign(float value) {
        return Math.round(value);
    }

    /** Trace counters are not recorded here. */
    public static void traceValue(String name, int value) {
    }

    /**
     * Room's DBUtil.performBlocking: runs block on the database's connection, inside a transaction
     * when inTransaction is set (committed when the block returns, rolled back when it throws). A
     * committed write transaction tells the invalidation tracker, so observed queries run again.
     */
    public static Object N(Mapper block, BaseDatabase database, boolean readOnly, boolean inTransaction) {
        Database connection = database.connection();
        if (!inTransaction) {
            return block.invoke(connection);
        }
        if (readOnly) {
            connection.db.beginTransactionNonExclusive();
        } else {
            connection.db.beginTransaction();
        }
        Object result;
        try {
            result = block.invoke(connection);
            connection.db.setTransactionSuccessful();
        } finally {
            connection.db.endTransaction();
        }
        if (!readOnly) {
            database.invalidationTracker.invalidate();
        }
        return result;
    }

    /**
     * CompositionLocalProvider(value, content): content (composer, changed) is composed with the
     * value provided; the locals in effect before are restored after it.
     */
    public static void provide(ProvidedValue value, Object content, Composer composer, int changed) {
        LocalMap outer = composer.localMap;
        composer.localMap = outer.plus(value.local, value.value);
        try {
            ComposableBlock.call(content, composer, (changed >> 3) & 14);
        } finally {
            composer.localMap = outer;
        }
    }

    /** Material's IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content): a 48dp clickable box around content. */
    public static void iconButton(Computation onClick, Modifier2 modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, ComposableBlock content, Composer composer, int changed, int defaults) {
        boolean resolvedEnabled = (defaults & 4) != 0 || enabled;
        composer.startReplaceGroup(-1142959010);
        Modifier2 button = ModifierExt.clickable(Lookup.squareSize(modifier, 48.0F), resolvedEnabled, null, new SemanticRole(0),
                onClick, 0);
        NodeEmitter.layout(composer, ComposeHelpers.resolveFilter(Alignments.center, false), button, () -> {
            content.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        composer.endGroup(false);
    }

    /**
     * AnimatedVisibility(visible, modifier, enter, exit, label, content): while visible, content is
     * composed in a box with the modifier; the transitions are not run, so it appears and goes at once.
     */
    public static void animatedVisibility(boolean visible, Modifier2 modifier, EnterSpec enter, ExitSpec exit, String label, ComposableBlock content, Composer composer, int changed) {
        composer.startReplaceGroup(-1367573519);
        if (visible) {
            box(modifier, composer, () -> content.invoke(composer, 0));
        }
        composer.endReplaceGroup();
    }

    /** Box(modifier) { content }: a layout node stacking its children at the top start. */
    public static void box(Modifier2 modifier, Composer composer, Runnable content) {
        composer.startReplaceGroup(733328855);
        LocalMap localMap = composer.currentCompositionLocalMap();
        Modifier2 materialized = Closeables.materialize(composer, modifier);
        int hash = Long.hashCode(ColorCodec.currentCompositeKey(composer));
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(NodeOps.factory());
        } else {
            composer.useNode();
        }
        Updaters.set(NodeOps.measurePolicySetter(), composer, BoxLayout.measurePolicy(AlignScope.TOP_START, false));
        Updaters.set(NodeOps.localMapSetter(), composer, localMap);
        Updaters.set(NodeOps.modifierSetter(), composer, materialized);
        Updaters.set(NodeOps.compositeKeySetter(), composer, hash);
        content.run();
        composer.endNode();
        composer.endReplaceGroup();
    }

    /**
     * Material 3's TextButton(onClick, modifier, enabled, shape, colors, border, content)$default: a clickable row that
     * centers its content; bit 4 of defaults leaves it enabled.
     */
    public static void p(sa0 onClick, hy0 modifier, boolean enabled, Object shape, Object colors, Object border,
            ComposableBlock content, yb0 composer, int changed, int defaults) {
        composer.b0(-1776134358);
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        hy0 button = oo1.G(UiModifier.of(ModifierExt.clickable(Lookup.minSize(UiModifier.of(modifier), 58.0F, 40.0F, 0.0F, 4),
                isEnabled, null, new SemanticRole(0), onClick::a, 0)), 12.0F, 8.0F, 0);
        ap1 policy = zo1.a(new wb(3), v2.q, composer, 0);
        NodeEmitter.layout(composer, policy, button, () -> {
            // No RowScope object is passed: the button contents do not read their receiver.
            content.invoke(null, composer, 6);
            return kotlin.Unit.INSTANCE;
        });
        composer.p(false);
    }

    /** Compose's default density for a detached layout node: density 1 and font scale 1. */
    public static tw l() {
        return new tw(1.0F, 1.0F);
    }

    /** A composable control's plain stand-in: a box with the modifier, clicked through onClick while enabled. */
    public static void renderBlock(Computation onClick, Modifier2 modifier, boolean enabled, Palette colors, Brush style, Object editor,
            TypographySet typography, PaddingSpec padding, Composer composer, int changed) {
        NodeEmitter.layout(composer, SimpleMeasurePolicy.instance, ModifierExt.clickable(modifier, enabled, null, null, onClick, 0),
                () -> kotlin.Unit.INSTANCE);
    }

    /** SelectionToolbarAndHandles: the stand-in text field shows no selection handles or toolbar. */
    public static void updateCursor(TextSelectionManager manager, boolean show, Composer composer, int changed) {
    }

    /** TextFieldCursorHandle: the stand-in text field draws no cursor handle. */
    public static void renderCursor(TextSelectionManager manager, Composer composer, int changed) {
    }
}
