// Stand-in for Compose's Modifier companion under the name MultiPolicy uses: the empty modifier chains start from.
package unnamed;

public final class Modifiers {
    public static final Modifier EMPTY = EmptyModifier.INSTANCE;

    private Modifiers() {
    }
}
