// Stand-in for Kotlin's Result helpers (kotlin.ResultKt), flattened into the app.
package unnamed;

public final class ResultUtils {
    private ResultUtils() {
    }

    /** Throws the exception of a failed Result value; other values pass. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
