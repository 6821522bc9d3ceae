/*
 * Immutable wrapper around one packed int. Two instances are equal exactly when their packed
 * values match, and hashCode and toString use that value alone.
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and objects of other types fail the instanceof check and are never equal.
        if (obj instanceof PointerKeyboardModifiers) {
            int packedValue = ((PointerKeyboardModifiers) obj).packedValue;
            if (this.packedValue == packedValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return "PointerKeyboardModifiers(packedValue=" + this.packedValue + ")";
    }
}
