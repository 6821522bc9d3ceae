/*
 * Declares the library database with three chained schema migrations, 1→2, 2→3 and 3→4, and an
 * abstract bookDao accessor returning a BlobStore.
 */
package com.dorvivex.listai.core.database;

import unnamed.BlobStore;
import unnamed.Dispatcher;
import unnamed.SchemaMigration;

// =============================
// Migrations
// =============================

public abstract class LibraryDatabase extends Dispatcher {

    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 0);

    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 1);

    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 2);

    public abstract BlobStore bookDao();
}
