// Stand-in for Kotlin's exception helpers (check/require, when without a match), flattened into the app.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A path that climbs above its root ("a/../.."): the failed require of the path resolver. */
    public static void throwInvalid() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
