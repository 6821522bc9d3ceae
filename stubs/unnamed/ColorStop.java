// Stand-in for Kotlin's Pair: two values with value equality (gradient stops, map entries, key/value pairs).
package unnamed;

import java.util.Objects;

public final class ColorStop {
    public final Object first;
    public final Object second;
    // The same two values under the names gradient code reads them by: the stop's offset and color.
    public final Object offset;
    public final Object color;

    public ColorStop(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.offset = first;
        this.color = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStop)) {
            return false;
        }
        ColorStop pair = (ColorStop) other;
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
