/*
 * Immutable text node wrapping a non-null string, with equality and hashing based on that string
 * alone.
 */
package unnamed;

public final class TextValue implements TextNode {
    public final String value;

    public TextValue(String value) {
        // A null value is rejected here, so equals and hashCode never see null.
        if (value == null) {
            throw new NullPointerException("value");
        }
        this.value = value;
    }

    @Override
    public String toString() {
        return Interpolation.concat("Text(value=", this.value, ")");
    }

    @Override
    public int hashCode() {
        // Uses the string's hash, matching equals, which compares only the string.
        return this.value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextValue)) return false;
        if (!Equality.areEqual(this.value, ((TextValue) other).value)) {
            return false;
        }
        return true;
    }
}
