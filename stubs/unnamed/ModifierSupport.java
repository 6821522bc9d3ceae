// Stand-in for Compose's ComposedModifier materialize(): resolves composed elements of a modifier with the composer.
package unnamed;

public final class ModifierSupport {
    private ModifierSupport() {
    }

    public static UiModifier materialize(UiComposer composer, UiModifier modifier) {
        return UiModifier.of(Closeables.materialize(composer, modifier));
    }
}
