// Stand-in for the helpers Kotlin's compiler (D8) outlines into shared static methods: data-class hashCode/toString steps,
// the end of DrawScope.withTransform (restore the canvas and the draw size), a lerp and ComposeUiNode's key-hash update.
package unnamed;

import java.util.Objects;

public final class GraphicsLayers {
    private GraphicsLayers() {
    }

    // Hash steps: (hash of value + running hash) * multiplier, as a data class's hashCode chains them.

    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashCombine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashObject(Object value, int hash, int multiplier) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithObject(Object value, int hash, int multiplier) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int accumulate(Object value, int hash, int multiplier) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int mixObject(Object value, int hash, int multiplier) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int f(int hash, int multiplier, Object value) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int mixInt(int hash, int multiplier, int value) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashWithBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    // toString steps: append the last field and the closing character.

    public static String p(StringBuilder builder, int value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendPair(StringBuilder builder, int value, char close) {
        return p(builder, value, close);
    }

    public static String appendValue(StringBuilder builder, int value, char close) {
        return p(builder, value, close);
    }

    public static String appendFloat(StringBuilder builder, float value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    public static String appendFloatField(StringBuilder builder, float value, char close) {
        return appendFloat(builder, value, close);
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String joinInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static IllegalStateException j(String message) {
        return new IllegalStateException(message);
    }

    /** (a - b) * t + c: with c == b, the value t of the way from b to a. */
    public static float diffMulAdd(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    /** The end of withTransform: the canvas's save is undone and the draw size put back. */
    public static void restoreState(GraphicsLayerScope context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }

    public static void restore(GraphicsLayerScope context, long size) {
        restoreState(context, size);
    }

    /** The same for a draw context (eb). */
    public static void restoreDrawSize(eb context, long size) {
        restoreState(context.b, size);
    }

    /** ComposeUiNode's outlined key-hash update (see Updaters.setCompositeKeyHash). */
    public static void setCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer target, NodeApplier reconcile) {
        Updaters.setCompositeKeyHash(hash, composer, setter, reconcile);
    }

    /** The same under its obfuscated name. */
    public static void s(int hash, yb0 composer, ba setter, yb0 target, d4 reconcile) {
        Updaters.setCompositeKeyHash(hash, composer, setter, reconcile);
    }
}
