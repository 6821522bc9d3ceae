// Stand-in for Room's RoomDatabase.MigrationContainer: the migrations by start and end version,
// and the shortest chain of them from one version to another.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MigrationContainer {
    public final int kind;
    public final LinkedHashMap migrations = new LinkedHashMap();

    public MigrationContainer(int kind) {
        this.kind = kind;
    }

    /** A later migration with the same start and end versions replaces the earlier one. */
    public void addMigration(SchemaMigration migration) {
        TreeMap targets = (TreeMap) migrations.get(migration.startVersion);
        if (targets == null) {
            targets = new TreeMap();
            migrations.put(migration.startVersion, targets);
        }
        // Room also logs a warning when it overrides a migration; this stub replaces it silently.
        targets.put(migration.endVersion, migration);
    }

    /**
     * The migrations leading from start to end, each step jumping as far as it can (as Room does);
     * an empty list when the versions are equal and null when no chain exists.
     */
    public List<SchemaMigration> findMigrationPath(int start, int end) {
        List<SchemaMigration> path = new ArrayList<>();
        boolean upgrade = end > start;
        int current = start;
        while (upgrade ? current < end : current > end) {
            TreeMap<Integer, SchemaMigration> targets = (TreeMap<Integer, SchemaMigration>) migrations.get(current);
            if (targets == null) {
                return null;
            }
            SchemaMigration next = null;
            for (Map.Entry<Integer, SchemaMigration> entry : (upgrade ? targets.descendingMap() : targets).entrySet()) {
                int target = entry.getKey();
                if (upgrade ? target <= end && target > current : target >= end && target < current) {
                    next = entry.getValue();
                    break;
                }
            }
            if (next == null) {
                return null;
            }
            path.add(next);
            current = next.endVersion;
        }
        return path;
    }
}
