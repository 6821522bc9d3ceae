// Stand-in for Compose's ColorKt (ARGB <-> packed color, the Color saver), flattened with small Kotlin/Compose helpers; also the base of renderer specs, and the record
// reads and updates of a snapshot state list (stateLock, readableRecord, tryUpdate, mutateList).
package unnamed;

/**
 * A packed sRGB color holds its ARGB int in the high 32 bits and color space 0 in the low bits;
 * other spaces hold half-float components (see Color).
 */
public class ColorCodec {
    // Material 3 floating action button elevations, in dp.
    public static final float defaultElevation = 6.0F;
    public static final float pressedElevation = 6.0F;
    public static final float focusedElevation = 6.0F;
    public static final float hoveredElevation = 8.0F;

    /** The base of renderer specs (BaseLayoutSpec, PageRenderer2); it adds no state. */
    public ColorCodec() {
    }

    /** A packed sRGB color from an ARGB value such as 0xFF202020. */
    public static long fromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long color(long argb) {
        return fromArgb(argb);
    }

    public static long e(long argb) {
        return fromArgb(argb);
    }

    public static long fromLong(long argb) {
        return fromArgb(argb);
    }

    /**
     * Only a colour in space 0 keeps its exact bits. For any other space the components are
     * clamped to 0..1 and packed as they stand. Compose's toArgb converts the colour to sRGB
     * first.
     */
    public static int toArgb(long color) {
        if ((color & 0x3fL) == 0L) {
            return (int) (color >>> 32);
        }
        int alpha = Math.round(Color.alpha(color) * 255.0F);
        int red = Math.round(Math.max(0.0F, Math.min(1.0F, Color.red(color))) * 255.0F);
        int green = Math.round(Math.max(0.0F, Math.min(1.0F, Color.green(color))) * 255.0F);
        int blue = Math.round(Math.max(0.0F, Math.min(1.0F, Color.blue(color))) * 255.0F);
        return alpha << 24 | red << 16 | green << 8 | blue;
    }

    /** Saves a Color: false for the unspecified color, otherwise its ARGB int. */
    public static Object encode(Object color) {
        long value = ((Color) color).value;
        return value == 16L ? (Object) Boolean.FALSE : (Object) toArgb(value);
    }

    /** A point as a packed offset. */
    public static long toOffset(Vec2 point) {
        return (long) Float.floatToRawIntBits((float) point.x) << 32 | Float.floatToRawIntBits((float) point.y) & 0xffffffffL;
    }

    /** Compose's currentCompositeKeyHash: the key hash of the group being composed. */
    public static long currentKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static long currentCompositeKey(Composer composer) {
        return composer.compoundKeyHash;
    }

    /** Kotlin's function-arity cast check; the Java function types here already fix their arity. */
    public static void checkFunctionArity(int arity, Object function) {
    }

    public static void checkArity(int arity, Object function) {
    }

    /** A context element's get: itself when filed under key, otherwise nothing. */
    public static Keyed elementFor(Keyed element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    /** A context element's minusKey: the empty context when filed under key, otherwise itself. */
    public static AppScope minusElement(Keyed element, ContextKey key) {
        return element.getKey() == key ? g20.f : element;
    }

    /**
     * CoroutineContext.plus: the elements of context replace those of scope under the same key, and
     * the interceptor stays last so it is found first.
     */
    public static AppScope combine(AppScope scope, AppScope context) {
        if (context == g20.f) {
            return scope;
        }
        hb0 add = (acc, item) -> {
            Keyed element = (Keyed) item;
            AppScope removed = ((AppScope) acc).minusKey(element.getKey());
            if (removed == g20.f) {
                return element;
            }
            Keyed interceptor = removed.get(ContextKeys.INTERCEPTOR);
            if (interceptor == null) {
                return new CombinedScope(removed, element);
            }
            AppScope left = removed.minusKey(ContextKeys.INTERCEPTOR);
            return left == g20.f ? new CombinedScope(element, interceptor) : new CombinedScope(new CombinedScope(left, element), interceptor);
        };
        return (AppScope) context.fold(add, scope);
    }

    /** A coroutine scope's context: its job with the dispatcher it runs on. */
    public static AppScope createScope(JobHandle job, AppScope dispatcher) {
        return job.plus(dispatcher);
    }


    /** Modifier.testTag(tag). */
    public static Modifier2 withTag(Modifier2 modifier, String tag) {
        return SemanticsModifiers.semantics(UiModifier.of(modifier), config -> {
            if (config instanceof SemanticsConfig) {
                ((SemanticsConfig) config).properties.put(TEST_TAG, tag);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static final SemanticsKey TEST_TAG = new SemanticsKey("TestTag");

    /** The reader's text paint (TextPaints.create) under the name the page item layout calls. */
    public static android.text.TextPaint textPaint(float scale, int style, Viewport viewport, PageSettings fonts) {
        return TextPaints.create(scale, style, viewport, fonts);
    }

    /** Appends one inline node as styled text (TextRuns.append) for the page item layout. */
    public static void appendRun(android.text.SpannableStringBuilder out, PageSettings fonts, boolean rtl, TextNode node) {
        TextRuns.append(out, fonts, rtl, node);
    }

    /** The import dialog's title ("Importing…"). */
    public static final ComposableLambda2 DIALOG_TITLE = new ComposableLambda2(-1046721392, false, new TextLambda(1, null));
    /** The title of the dialog that shows an import message. */
    public static final ComposableLambda2 COUNT_DIALOG_TITLE = new ComposableLambda2(-1581466233, false, new TextLambda(1, null));

    /** The page rasterizer reaches the PDF page drawing through this name; PageDrawing does it. */
    public static void drawFixedPage(FixedPage page, TextRun run, android.graphics.Bitmap bitmap, Viewport viewport) {
        PageDrawing.drawFixedPage(page, run, bitmap, viewport);
    }

    /** The paint of a contents page's page numbers (TextPaints.create) under the name its renderer calls. */
    public static android.graphics.Paint createPaint(float scale, int style, Viewport viewport, PageSettings fonts) {
        return TextPaints.create(scale, style, viewport, fonts);
    }

    /** Modifier.testTag(tag) under the name the shelf uses. */
    public static Modifier testTag(Modifier2 modifier, String tag) {
        return UiModifier.of(withTag(modifier, tag));
    }

    /** Modifier.testTag(tag) under the obfuscated name the onboarding card calls. */
    public static hy0 K(hy0 modifier, String tag) {
        return m82.K(modifier, tag);
    }

    /** The lock a snapshot state list's record is read and updated under. */
    public static final Object stateLock = new Object();

    /** The state list's current record, as a snapshot reads it. */
    public static ListStateRecord readableRecord(ParcelableSnapshotList list) {
        return (ListStateRecord) ListenerRegistry.readable(list.state);
    }

    /**
     * Commits next to record if nothing changed it since modification was read (true), counting a
     * structural change when asked; false when another write came first.
     */
    public static boolean tryUpdate(ListStateRecord record, int modification, PersistentList2 next, boolean structural) {
        synchronized (stateLock) {
            if (record.modification != modification) {
                return false;
            }
            record.list = next;
            if (structural) {
                record.structuralChange++;
            }
            record.modification++;
            return true;
        }
    }

    /** SnapshotStateList.mutate: runs block on a mutable copy, commits the result and gives block's answer. */
    public static boolean mutateList(ParcelableSnapshotList list, Mapper block) {
        while (true) {
            int modification;
            PersistentList2 current;
            synchronized (stateLock) {
                ListStateRecord readable = readableRecord(list);
                modification = readable.modification;
                current = readable.list;
            }
            PersistentList2.Builder builder = current.builder();
            boolean result = (Boolean) block.invoke(builder);
            PersistentList2 next = builder.build();
            if (next.equals(current)) {
                return result;
            }
            Snapshot2 snapshot;
            boolean updated;
            synchronized (ListenerRegistry.lock) {
                snapshot = ListenerRegistry.current();
                updated = tryUpdate((ListStateRecord) ListenerRegistry.writableRecord(list.state, list, snapshot), modification, next, true);
            }
            ListenerRegistry.notifyWrite(snapshot, list);
            if (updated) {
                return result;
            }
        }
    }
}
