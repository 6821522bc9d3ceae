/*
 * One class whose int kind selects behaviour across many interfaces: kind 0 compares by identity
 * and any other kind structurally, and kind 18 arranges centered while any other kind uses
 * space-between. Static helpers detect a document's format from its file header, build gradient
 * brushes, and compute window metrics from an Activity or Context. Two composable methods draw a
 * Drawable or an Icon, and drawIcon loads the drawable and then delegates to drawDrawable. Shared
 * instances are built once in the static block, each with its own kind.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.inputmethodservice.InputMethodService;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipFile;

public final class MultiPolicy implements ArrangementAlgorithm, AlignmentPolicy, EqualityPolicy, WindowBoundsProvider, MeasurementPolicy, ArrangementStrategy, PlacementPolicy, ContextKey {
    /**
     * Read by every switch in this class; toString has names only for kinds 0, 5, 18, 19, 25 and
     * 26.
     */
    public final int kind;
    public static final MultiPolicy REFERENTIAL_EQUALITY_POLICY;
    public static final MultiPolicy POLICY_KIND_1;
    public static final MultiPolicy POLICY_KIND_2;
    public static final MultiPolicy POLICY_KIND_3;
    public static final CoroutineChecks COMPOSITION_ERROR_CONTEXT;
    public static final CoroutineChecks CHECKS_KIND_27;
    public static final CoroutineChecks CHECKS_KIND_28;
    public static final CoroutineChecks CHECKS_KIND_29;
    /**
     * Kind 5 goes to the default branch of isEquivalent, so it compares with Equality.areEqual.
     */
    public static final MultiPolicy STRUCTURAL_EQUALITY_POLICY;
    public static final MultiPolicy POLICY_KIND_6;
    public static final MultiPolicy POLICY_KIND_7;
    public static final MultiPolicy POLICY_KIND_8;
    public static final Spacing SPACING_KIND_3;
    public static final Spacing SPACING_KIND_4;
    public static final MultiPolicy POLICY_KIND_10;
    public static final MultiPolicy POLICY_KIND_11;
    public static final Spacing SPACING_KIND_6;
    public static final MultiPolicy POLICY_KIND_13;
    public static final EmptyValue EMPTY_VALUE;

    public MultiPolicy(int kind) {
        this.kind = kind;
    }

    /**
     * Reads up to the first 1024 bytes. A "%PDF-" prefix gives PDF. Otherwise the file is opened
     * as a ZIP only when it has at least 4 bytes and its first two bytes are 80 and 75; any other
     * header gives FB2. An archive with META-INF/container.xml is EPUB, and any other archive is
     * FB2_ZIP.
     */
    public static final DocumentFormat detectFormat(File file) {
        try {
            file.getClass();
            FileInputStream input = new FileInputStream(file);
            byte[] header;
            try {
                byte[] buffer = new byte[1024];
                // A single read may return fewer than 1024 bytes, and -1 at end of file is clamped
                // to 0. An empty file therefore gives an empty header, fails the PDF test and the
                // length test, and returns FB2.
                int readCount = input.read(buffer);
                if (readCount < 0) {
                    readCount = 0;
                }
                header = Arrays.copyOf(buffer, readCount);
            } catch (Throwable cause) {
                try {
                    throw cause;
                } finally {
                    Closeables.closeFinally(input, cause);
                }
            }
            input.close();
            if (new String(header, TextCharsets.DEFAULT).startsWith("%PDF-")) {
                return DocumentFormat.PDF;
            }
            // Example: a three-byte file whose first two bytes are 80 and 75 still returns FB2,
            // because the length test comes first.
            if (header.length < 4 || header[0] != 80 || header[1] != 75) {
                return DocumentFormat.FB2;
            }
            ZipFile zip = new ZipFile(file);
            DocumentFormat format;
            try {
                // The entry count is capped before any lookup; an archive with 10001 entries
                // throws LimitExceededException carrying the limit 10000.
                if (zip.size() > 10000) {
                    throw new LimitExceededException("ZIP entries", 10000L);
                }
                boolean hasContainerXml = zip.getEntry("META-INF/container.xml") != null;
                format = hasContainerXml ? DocumentFormat.EPUB : DocumentFormat.FB2_ZIP;
            } catch (Throwable cause) {
                try {
                    throw cause;
                } finally {
                    Closeables.closeFinally(zip, cause);
                }
            }
            zip.close();
            return format;
        } catch (Throwable cause2) {
            // Every failure, including checked IOExceptions, is rethrown unchanged without being
            // declared; sneakyThrow never returns, and the throw keyword only satisfies the
            // compiler.
            throw sneakyThrow(cause2);
        }
    }

    /**
     * Packs each point as x in the high 32 bits and y = 0 in the low 32 bits. Example: startX =
     * 10f gives floatToRawIntBits(10f) << 32, with a low half of 0. Offsets are null.
     */
    public static final LinearGradientBrush horizontalGradient(List colors, float startX, float endX) {
        // The 0xFFFFFFFF mask stops a negative int from sign-extending into the high half.
        long start = (((long) Float.floatToRawIntBits(startX)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        long end = (((long) Float.floatToRawIntBits(endX)) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        return new LinearGradientBrush(colors, null, start, end);
    }

    /**
     * Makes two passes over the stops in the same order, so the colors and offsets line up by
     * index. Each stop's second value is read as a Color and its first as a Number offset. An
     * empty array gives two empty lists.
     */
    public static final LinearGradientBrush linearGradient(ColorStop[] stops, long start, long end) {
        ArrayList<Color> colors = new ArrayList<>(stops.length);
        for (ColorStop stop : stops) {
            colors.add(new Color(((Color) stop.second).value));
        }
        ArrayList<Float> offsets = new ArrayList<>(stops.length);
        for (ColorStop stop : stops) {
            offsets.add(Float.valueOf(((Number) stop.first).floatValue()));
        }
        return new LinearGradientBrush(colors, offsets, start, end);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public float getMinFloat() {
        switch (this.kind) {
            case 18:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    @Override
    public NullableValue getNullValue() {
        return null;
    }

    @Override
    public boolean isEquivalent(Object object, Object another) {
        // Kind 0 compares by identity (==); every other kind compares through Equality.areEqual.
        switch (this.kind) {
            case 0:
                return object == another;
            default:
                return Equality.areEqual(object, another);
        }
    }

    /**
     * Composable that draws a Drawable through a remembered painter factory. The changed flags are
     * 4 when the drawable instance changed, otherwise 2, ORed with the caller's flags i. The
     * second shouldExecute argument is false only when the low two bits equal 2. Example: i = 0
     * with an unchanged drawable gives changed = 2, and 2 & 3 == 2.
     */
    public void drawDrawable(Drawable drawable, Composer composer, int i) {
        composer.startRestartGroup(257732500);
        int changed = (composer.changedInstance(drawable) ? 4 : 2) | i;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = Lookup.combine(Modifiers.EMPTY, ModifierElements.BASE);
            boolean drawableChanged = composer.changedInstance(drawable);
            Object painterFactory = composer.rememberedValue();
            // Sentinel.EMPTY marks a slot with no remembered value yet, so a factory is built on
            // first composition as well as whenever the drawable changes.
            if (drawableChanged || painterFactory == Sentinel.EMPTY) {
                painterFactory = new DrawableFunction(3, drawable);
                composer.updateRememberedValue(painterFactory);
            }
            ComposeHelpers.Surface(Painters.applyDrawing(modifier, (Mapper) painterFactory), (yb0) composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches reach endRestartGroup, which balances startRestartGroup. The update block
        // re-invokes this method with the same drawable and flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScopeUpdate(i, 12, this, drawable);
        }
    }

    public void drawIcon(Icon icon, Composer composer, int i) {
        composer.startRestartGroup(2116504409);
        int changed = (composer.changedInstance(icon) ? 4 : 2) | i;
        // The mask 19 keeps bits 1, 2 and 16. Example: i = 16 with an unchanged icon gives changed
        // = 18, and 18 & 19 == 18, so the second argument is false; with i = 0 it is always true.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            // The remembered drawable is keyed on both the icon and the current Context, so a
            // context change reloads it.
            boolean iconChanged = composer.changed(icon) | composer.changed(context);
            Object drawableKey = composer.rememberedValue();
            if (iconChanged || drawableKey == Sentinel.EMPTY) {
                drawableKey = icon.loadDrawable(context);
                composer.updateRememberedValue(drawableKey);
            }
            Drawable loadedDrawable = (Drawable) drawableKey;
            // When loading yields null, the group is ended here and the method returns. That
            // return skips the endRestartGroup below, which would otherwise end the group a second
            // time.
            if (loadedDrawable == null) {
                RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new IconUpdate(this, icon, i, 0);
                    return;
                }
                return;
            }
            // Flags 48 have a zero low pair, so drawDrawable's changed value becomes 52 or 50
            // depending on whether the drawable instance changed.
            drawDrawable(loadedDrawable, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.updateBlock = new IconUpdate(this, icon, i, 1);
        }
    }

    /**
     * Takes a single scale from fitScale and duplicates it into both halves. Example: a scale of
     * 0.5 gives a long whose two 32-bit halves both hold the raw bits of 0.5f.
     */
    public long packFloats(long left, long right) {
        float dim = SnapshotUtils.fitScale(left, right);
        long dimension = ((((long) Float.floatToRawIntBits(dim)) << 32) | (Float.floatToRawIntBits(dim) & 4294967295L));
        int i = Versions.STABILITY;
        return dimension;
    }

    @Override
    public long getUnspecifiedColor() {
        int i = Color.STABILITY;
        return Color.UNSPECIFIED;
    }

    @Override
    public float getUnspecifiedFloat() {
        // NaN never equals itself, so callers must test the result with Float.isNaN rather than
        // ==.
        return Float.NaN;
    }

    @Override
    public WindowMetrics computeActivityBounds(Activity activity, DensityProvider densityProvider) {
        activity.getClass();
        densityProvider.getClass();
        WindowBoundsCompat.INSTANCE.getClass();
        // The rectangle comes from whichever platform-specific implementation selectImplementation
        // picks; the density comes from the provider for the same activity.
        Rect bounds = PlatformCompat.selectImplementation().computeBounds(activity);
        Bounds windowBounds = new Bounds(bounds);
        float density = densityProvider.getDensity(activity);
        return new WindowMetrics(windowBounds, density);
    }

    /**
     * Walks the ContextWrapper chain until it finds an Activity or InputMethodService, or a
     * wrapper whose base context is null. An Activity gets the activity path. An
     * InputMethodService or Application gets the full real display size at origin (0,0). Any other
     * context is rejected.
     */
    @Override
    public WindowMetrics computeContextBounds(Context context, DensityProvider densityProvider) {
        context.getClass();
        densityProvider.getClass();
        Context uiContext = context;
        while (true) {
            if (!(uiContext instanceof ContextWrapper)) {
                // When the walk reaches a non-wrapper, it falls back to the original context.
                // Example: an Application is a ContextWrapper whose base is not, so the walk ends
                // here and the Application itself passes the check below.
                uiContext = context;
                break;
            }
            if (uiContext instanceof Activity || uiContext instanceof InputMethodService) {
                break;
            }
            ContextWrapper $this$baseContext = (ContextWrapper) uiContext;
            if ($this$baseContext.getBaseContext() == null) {
                break;
            }
            uiContext = $this$baseContext.getBaseContext();
            uiContext.getClass();
        }
        if (uiContext instanceof Activity) {
            return computeActivityBounds((Activity) uiContext, densityProvider);
        }
        if (!(uiContext instanceof InputMethodService) && !(uiContext instanceof Application)) {
            CoroutineChecks.throwIllegalArgument("Must provide a UiContext or Application Context");
            return null;
        }
        // Uses the original context rather than the unwrapped one for the window service and the
        // density.
        Object windowManager = context.getSystemService("window");
        windowManager.getClass();
        WindowManager windowManager2 = (WindowManager) windowManager;
        Display defaultDisplay = windowManager2.getDefaultDisplay();
        defaultDisplay.getClass();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        // Example: a real display size of 1080 by 2400 gives Rect(0, 0, 1080, 2400).
        Rect bounds2 = new Rect(0, 0, point.x, point.y);
        float density2 = densityProvider.getDensity(context);
        return new WindowMetrics(bounds2, density2);
    }

    @Override
    public void arrangeWithoutDirection(int totalSize, ParamResolver sizeProvider, int[] outputSizes, int[] outputPositions) {
        switch (this.kind) {
            case 18:
                // With no layout direction given, positions are never reversed.
                SnapshotUtils.arrangeCenter(totalSize, outputSizes, outputPositions, false);
                return;
            default:
                SnapshotUtils.arrangeSpaceBetween(totalSize, outputSizes, outputPositions, false);
                return;
        }
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outputPositions) {
        int i = this.kind;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        switch (i) {
            case 18:
                // Any direction other than Ltr passes true, which reverses the arrangement.
                if (layoutDirection == layoutDirection2) {
                    SnapshotUtils.arrangeCenter(totalSize, sizes, outputPositions, false);
                    return;
                } else {
                    SnapshotUtils.arrangeCenter(totalSize, sizes, outputPositions, true);
                    return;
                }
            default:
                if (layoutDirection == layoutDirection2) {
                    SnapshotUtils.arrangeSpaceBetween(totalSize, sizes, outputPositions, false);
                    return;
                } else {
                    SnapshotUtils.arrangeSpaceBetween(totalSize, sizes, outputPositions, true);
                    return;
                }
        }
    }

    static {
        // Creates the shared instances once; each kind number matters because every switch in this
        // class is keyed on it.
        MultiPolicy multiPolicy = new MultiPolicy(0);
        REFERENTIAL_EQUALITY_POLICY = multiPolicy;
        POLICY_KIND_1 = new MultiPolicy(1);
        POLICY_KIND_2 = new MultiPolicy(2);
        POLICY_KIND_3 = new MultiPolicy(3);
        COMPOSITION_ERROR_CONTEXT = new CoroutineChecks(26);
        CHECKS_KIND_27 = new CoroutineChecks(27);
        CHECKS_KIND_28 = new CoroutineChecks(28);
        CHECKS_KIND_29 = new CoroutineChecks(29);
        STRUCTURAL_EQUALITY_POLICY = new MultiPolicy(5);
        POLICY_KIND_6 = new MultiPolicy(6);
        POLICY_KIND_7 = new MultiPolicy(7);
        POLICY_KIND_8 = new MultiPolicy(8);
        SPACING_KIND_3 = new Spacing(3);
        SPACING_KIND_4 = new Spacing(4);
        POLICY_KIND_10 = new MultiPolicy(10);
        POLICY_KIND_11 = new MultiPolicy(11);
        SPACING_KIND_6 = new Spacing(6);
        POLICY_KIND_13 = new MultiPolicy(13);
        EMPTY_VALUE = new EmptyValue();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "ReferentialEqualityPolicy";
            case 5:
                return "StructuralEqualityPolicy";
            case 18:
                return "Arrangement#Center";
            case 19:
                return "Arrangement#SpaceBetween";
            case 25:
                return "Empty";
            case 26:
                return "CompositionErrorContext";
            default:
                // Any kind without a name falls back to Object.toString, which prints the class
                // name and hash code.
                return super.toString();
        }
    }
}
