/*
 * Upgrades the books table one schema step at a time by running ALTER TABLE statements through
 * vy.execute. migrate chooses the statements by kind alone, and startVersion and endVersion are
 * stored beside it.
 */
package unnamed;

/**
 * One step of the library schema (Room's Migration): kind 0 goes from 1 to 2 and adds the shelf
 * order, kind 1 from 2 to 3 the offset inside the table-of-contents entry, kind 2 from 3 to 4 the
 * annotation position. Added NOT NULL columns carry the DEFAULT the current schema declares, so
 * existing rows stay valid.
 */
public final class SchemaMigration {
    public final int startVersion;
    public final int endVersion;
    public final int kind;

    public SchemaMigration(int startVersion, int endVersion, int kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }

    public void migrate(Database db) {
        switch (kind) {
            case 0:
                vy.execute(db, "ALTER TABLE `books` ADD COLUMN `shelfOrder` INTEGER NOT NULL DEFAULT 0");
                return;
            case 1:
                vy.execute(db, "ALTER TABLE `books` ADD COLUMN `tocCharOffset` INTEGER NOT NULL DEFAULT 0");
                return;
            // Any kind other than 0 or 1 lands here and adds all three annotation columns in this
            // order.
            default:
                // annotationBlockId is nullable TEXT with no default, so existing rows get null in
                // it.
                vy.execute(db, "ALTER TABLE `books` ADD COLUMN `annotationBlockId` TEXT");
                vy.execute(db, "ALTER TABLE `books` ADD COLUMN `annotationCharOffset` INTEGER NOT NULL DEFAULT 0");
                vy.execute(db, "ALTER TABLE `books` ADD COLUMN `annotationGlobalOffset` INTEGER NOT NULL DEFAULT 0");
        }
    }
}
