// Stand-in for Room's RoomDatabase as generated code extends it: LibraryDatabase_Impl supplies these hooks.
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * The runtime side (connections, executors, invalidation) is BaseDatabase; this layer maps its
 * hooks onto the names the generated database overrides.
 */
public abstract class Dispatcher extends BaseDatabase {
    public abstract DatabaseOpenDelegate createOpenHelper();

    @Override
    public abstract HolderHost createInvalidationTracker();

    public abstract Set getRequiredAutoMigrationSpecs();

    public abstract List autoMigrations(LinkedHashMap autoMigrationSpecs);

    // Each DAO class with the type converter classes it needs.
    public abstract LinkedHashMap daoClassMap();

    @Override
    public OpenDelegate createOpenDelegate() {
        return createOpenHelper();
    }

    @Override
    public Set requiredAutoMigrationSpecs() {
        return getRequiredAutoMigrationSpecs();
    }

    @Override
    public List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        return autoMigrations(autoMigrationSpecs);
    }

    @Override
    public LinkedHashMap requiredTypeConverters() {
        return daoClassMap();
    }
}
