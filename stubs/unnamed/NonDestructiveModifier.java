// Stand-in for Compose's BoxChildDataElement (BoxScope.align): places this child in its Box by the given alignment.
package unnamed;

public final class NonDestructiveModifier implements UiModifier {
    public final BoxAlignment alignment;

    public NonDestructiveModifier(BoxAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NonDestructiveModifier && ((NonDestructiveModifier) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }
}
