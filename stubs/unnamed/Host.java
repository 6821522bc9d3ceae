// Stand-in for Room's RoomDatabase as its perform helpers reach it: the invalidation tracker to sync before and refresh after a write.
package unnamed;

public interface Host {
    TrackerHandle handle();
}
