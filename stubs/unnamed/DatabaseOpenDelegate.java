// Stand-in for Room's RoomOpenDelegate: the generated schema steps (create, validate, migrate
// hooks, open) and the identity hash of the schema version they belong to.
package unnamed;

public abstract class DatabaseOpenDelegate implements OpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public DatabaseOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(Database db);

    public abstract void dropAllTables(Database db);

    public abstract void onCreate(Database db);

    public abstract void onOpen(Database db);

    public abstract void onPreMigrate(Database db);

    public abstract void onPostMigrate(Database db);

    public abstract po1 validateSchema(Database db);
}
