// Stand-in for Kotlin/AndroidX throw helpers and small Compose lambdas chosen by kind (kind 0: Arrangement.spacedBy's start alignment).
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

public final class CoroutineChecks implements Function2<Object, Object, Object> {
    public final int kind;

    public CoroutineChecks(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 places content at the start of the space: offset 0 left to right, the whole size right
     * to left.
     */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        // kind is never read, so every kind places content as kind 0 does.
        int total = ((Number) size).intValue();
        return layoutDirection == LayoutDirection.Rtl ? total : 0;
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void errorWith(String prefix, String name, String suffix) {
        throw new IllegalArgumentException(prefix + name + suffix);
    }

    // The message is the parts joined, ending with the given character (e.g. ']').
    public static void throwJoined(String first, String second, String third, String fourth, int last) {
        throw new IllegalArgumentException(first + second + third + fourth + (char) last);
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void throwInstantiation(String message, Class cls, Exception cause) {
        throw new RuntimeException(message + cls, cause);
    }

    public static void m(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void failOutOfRange(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
