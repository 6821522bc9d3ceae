// Stand-in for Room's RoomOpenDelegateMarker: what RoomDatabase.createOpenDelegate() returns.
package unnamed;

public interface OpenDelegate {
}
