// Stand-in for small Kotlin/Compose runtime helpers: Result failure wrapping, list bound checks, Compose $changed flags.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.ResultKt;

public final class ResultHelper {
    private ResultHelper() {
    }

    // The failure form of kotlin.Result, so real Kotlin continuations read it too.
    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // The $changed argument a composable passes on for a call with these flags.
    public static int key(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** The rules of the text of an XHTML style element (the app's EPUB parser calls it here). */
    public static StyleSheet parseStyleSheet(String css) {
        return StyleSheet.parse(css);
    }

    /** Compose's TextFieldValue.getSelectedText: the selected part of the value's text. */
    public static AnnotatedText selectedText(TextFieldValue value) {
        long range = value.selection;
        int start = Math.min(TextRange.start(range), TextRange.end(range));
        int end = Math.max(TextRange.start(range), TextRange.end(range));
        // Builds the result from the plain substring alone, while Compose's getSelectedText takes
        // annotatedString.subSequence(selection), which also keeps the styles inside the
        // selection.
        return new AnnotatedText(value.annotated.text.substring(start, end));
    }
}
