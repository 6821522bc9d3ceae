// Stand-in for Compose UI's PositionCalculator: maps a packed screen position into the root view's coordinates.
package unnamed;

public interface CoordinateMapper {
    long screenToLocal(long position);
}
