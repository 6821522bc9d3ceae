/*
 * Value type wrapping an int pointer-icon type. Equality requires the exact class and the same
 * type, hashCode is the type itself, and toString prints the type in parentheses.
 */
package unnamed;

final public class PointerIconValue implements PointerIconType {
    public final int type;

    public PointerIconValue(int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if ((other != null ? other.getClass() : null) != PointerIconValue.class) {
            return false;
        } else {
            return this.type == ((PointerIconValue) other).type;
        }
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        return Interpolation.appendClosing(new StringBuilder("AndroidPointerIcon(type="), this.type, ')');
    }
}
