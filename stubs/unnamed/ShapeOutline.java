// Stand-in for Compose's Outline: the outline a Shape makes for a size (a rectangle or a path).
package unnamed;

public abstract class ShapeOutline {
    /** The outline's bounding rectangle. */
    public abstract Rect2 toRect();

    /** Kotlin's Result.throwOnFailure, flattened here: rethrows a failed result's exception. */
    public static void throwOnFailure(Object result) {
        ResultHelper.throwOnFailure(result);
    }
}
