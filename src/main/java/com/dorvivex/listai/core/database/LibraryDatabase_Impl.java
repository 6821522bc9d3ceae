/*
 * Concrete library database: bookDao is built lazily through a kind-16 BackgroundTask bound to
 * this instance, the open helper is a LibraryDatabaseCallback, and invalidation tracking is set up
 * over the books and bookmarks tables. No auto-migration specs or auto-migrations are declared,
 * and the DAO class map lists BlobStore with an empty list.
 */
package com.dorvivex.listai.core.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.BackgroundTask;
import unnamed.BlobStore;
import unnamed.ClassRefs;
import unnamed.Color;
import unnamed.DatabaseOpenDelegate;
import unnamed.LazyValue;
import unnamed.LibraryDatabaseCallback;
import unnamed.HolderHost;

@SuppressWarnings("unchecked")
public final class LibraryDatabase_Impl extends LibraryDatabase {
    /**
     * Built on the first bookDao() call; the factory holds this database.
     */
    public final LazyValue _bookDao;

    public LibraryDatabase_Impl() {
        BackgroundTask daoFactory = new BackgroundTask(16, this);
        _bookDao = new LazyValue(daoFactory);
    }

    @Override
    public final DatabaseOpenDelegate createOpenHelper() {
        return new LibraryDatabaseCallback(this);
    }

    @Override
    public final HolderHost createInvalidationTracker() {
        final LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
        final LinkedHashMap _viewTables = new LinkedHashMap<>();
        // Both maps are empty, so the tracker receives no shadow tables or views, only the two
        // table names.
        return new HolderHost(this, _shadowTablesMap, _viewTables, "books", "bookmarks");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    /**
     * Returns a new empty list on each call, so schema changes rely on the migrations declared in
     * the parent class.
     */
    @Override
    public final List autoMigrations(LinkedHashMap autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    @Override
    public final LinkedHashMap daoClassMap() {
        final LinkedHashMap _daoMap = new LinkedHashMap<>();
        _daoMap.put(ClassRefs.of(BlobStore.class), Color.EMPTY);
        return _daoMap;
    }

    @Override
    public final BlobStore bookDao() {
        return (BlobStore) _bookDao.getValue();
    }
}
