// Stand-in for Kotlin/AndroidX helpers: closeFinally (kotlin.io), bundleOf (androidx.core), MutableStateFlow's NULL and factory, Compose's materializeModifier.
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;

public final class Closeables {
    // Stands for a null value inside a state flow, whose state slot must not be null.
    public static final Object NONE = new Object();

    private Closeables() {
    }

    public static ResultChannel createFlow(Object value) {
        return new ResultChannel(value == null ? NONE : value);
    }

    /**
     * Closes resource after a block that ended with cause (null when it succeeded). A failure to
     * close is added to cause rather than hiding it; with no cause it is thrown.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (Exception error) {
                throw Closeables.<RuntimeException>sneaky(error);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable error) {
            cause.addSuppressed(error);
        }
    }

    public static void closeStream(AutoCloseable stream, Throwable cause) {
        closeFinally(stream, cause);
    }

    public static void closeResource(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    public static void closeSuppressed(AutoCloseable resource, Throwable cause) {
        closeFinally(resource, cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable error) throws T {
        throw (T) error;
    }

    // The modifier with any composed elements expanded; the app's modifiers need no expansion.
    public static Modifier materialize(Object composer, Modifier2 modifier) {
        // The composer is ignored and the same modifier comes back cast, whereas Compose's
        // materializeModifier unfolds ComposedModifier elements by calling their factories under
        // the composer.
        return (Modifier) modifier;
    }

    public static Bundle toBundle(ColorStop[] pairs) {
        return bundleOf(pairs);
    }

    /** A Bundle holding each (key, value) pair under the put method that fits the value's type. */
    public static Bundle bundleOf(ColorStop[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (ColorStop pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof String[]) {
                bundle.putStringArray(key, (String[]) value);
            } else if (value instanceof CharSequence[]) {
                bundle.putCharSequenceArray(key, (CharSequence[]) value);
            } else if (value instanceof Parcelable[]) {
                bundle.putParcelableArray(key, (Parcelable[]) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /** kotlinx's CoroutineScope(context): the context gets a Job when it has none. */
    public static ContextScope scopeOf(kotlin.coroutines.CoroutineContext context) {
        kotlin.coroutines.CoroutineContext withJob = context.get(kotlinx.coroutines.Job.Key) != null
                ? context : context.plus(kotlinx.coroutines.JobKt.Job(null));
        return new ContextScope(new ScopeContext(withJob));
    }

    /** The shelf screen as the shelf/reader transition calls it; the screen is ShelfScreen's. */
    public static void shelfScreen(java.util.List items, boolean importing, Computation onImportFiles, Computation onCancelImport,
            Mapper onOpenBook, Mapper onShareBook, Modifier2 modifier, DrawStyle colors, String hiddenBookId, boolean enabled,
            Callback2 onCardPositioned, String version, Computation onOpenSettings, Boolean locked,
            Callback2 onMoveBook, Mapper onRemoveBook, Computation onImportFolder, ComposerHandle composer,
            int changed, int changed1) {
        ShelfScreen.shelfScreen(items, importing, onImportFiles, onCancelImport, onOpenBook, onShareBook, modifier, colors,
                hiddenBookId, enabled, onCardPositioned, version, onOpenSettings, locked, onMoveBook, onRemoveBook,
                onImportFolder, composer, changed, changed1);
    }

    /** A row of the shelf grid (BookCards.row) under the name the shelf calls. */
    public static void bookRow(int rowIndex, java.util.ArrayList rows, float itemWidth, float itemHeight, boolean booksEmpty,
            boolean enabled, String selectedBookId, String draggedId, Mapper onBookClick, SuspendFunction onBookPlaced,
            Mapper onBookAction, String expandedBookId, Mapper onBookMenuDismiss, Composer composer, int changed) {
        BookCards.row(rowIndex, rows, itemWidth, itemHeight, booksEmpty, enabled, selectedBookId, draggedId, onBookClick,
                onBookPlaced, onBookAction, expandedBookId, onBookMenuDismiss, composer);
    }

    /** The settings gear icon. */
    public static void settingsIcon(int changed, Composer composer) {
        Icons.settings(composer);
    }

    /** Modifier.offset { } : block gets the density and returns the packed IntOffset (x high, y low). */
    public static Modifier offset(Modifier2 modifier, Mapper block) {
        return modifier.then(new OffsetElement(block));
    }

    public static final class OffsetElement implements UiModifier {
        public final Mapper block;

        public OffsetElement(Mapper block) {
            this.block = block;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof OffsetElement && ((OffsetElement) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }

    /** Modifier.windowInsetsPadding(insets): pads by the insets' current sides, in pixels converted to dp. */
    public static Modifier windowInsetsPadding(Modifier2 modifier, SidesInsets insets) {
        return modifier.then(new InsetsPaddingElement(insets));
    }

    public static final class InsetsPaddingElement implements UiModifier {
        public final SidesInsets insets;

        public InsetsPaddingElement(SidesInsets insets) {
            this.insets = insets;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof InsetsPaddingElement && ((InsetsPaddingElement) other).insets.equals(insets);
        }

        @Override
        public int hashCode() {
            return insets.hashCode();
        }
    }

    /** Compose's AnnotatedString.toClipEntry: the text as a plain-text clip. */
    public static android.content.ClipData toClipEntry(AnnotatedText text) {
        return android.content.ClipData.newPlainText("plain text", text.text);
    }
}
