/*
 * Carries no fields, so every instance means exactly the same thing.
 */
package unnamed;

/**
 * The safety limits an FB2 parse runs under. The SAX handler applies the fixed caps itself
 * (nesting depth, element count, character data, binaries); this object is what the caller
 * hands in to say the parse is bounded.
 */
public final class ParseLimits {
    public ParseLimits() {
    }
}
