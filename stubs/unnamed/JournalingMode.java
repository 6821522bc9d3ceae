// Stand-in for Room's RoomDatabase.JournalMode as the builder resolves it.
package unnamed;

/**
 * Room's JournalMode also has AUTOMATIC, which its builder resolves to one of these two modes.
 */
public enum JournalingMode {
    TRUNCATE,
    WRITE_AHEAD_LOGGING
}
