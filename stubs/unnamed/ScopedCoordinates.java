// Stand-in for Compose's LookaheadLayoutCoordinates: coordinates of a lookahead pass, linked to those of the enclosing lookahead scope.
package unnamed;

public abstract class ScopedCoordinates implements Cursor2 {
    public ScopedCoordinates parentScope;
}
