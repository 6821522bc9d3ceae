/*
 * Runs one of many small, unrelated jobs chosen by an integer mode. Each job reads its input from
 * a single untyped payload, and the caller must supply it with the type that the chosen case casts
 * it to. The jobs range from building an ordered map keyed by id and opening SQLite helpers, to
 * creating input-method objects and checking window-extension classes. The largest case builds the
 * library Room database, its repository and the import view model, and another renders the first
 * page of a PDF to PNG bytes. Cases with nothing to return yield UnitValue.INSTANCE, and any
 * throwable that a case does not handle itself is rethrown unchanged.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.dorvivex.listai.ListaiApplication;
import com.dorvivex.listai.R;
import com.dorvivex.listai.core.database.LibraryDatabase;
import com.dorvivex.listai.core.database.LibraryDatabase_Impl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * An immutable pair of a case selector and its argument; compute can be called many times, and it
 * stores nothing on this object between calls.
 */
public final class BackgroundTask implements Computation {
    /**
     * Picks the branch in compute: 0 through 28 select a specific job, and any other value falls
     * to the default case, which casts the payload to ViewParent.
     */
    public final int mode;
    /**
     * The argument for the chosen job; its runtime type must match the cast in that case, or
     * compute fails with a ClassCastException.
     */
    public final Object payload;

    public BackgroundTask(final int mode, final Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object compute() {
        // The whole switch sits inside one try, so checked exceptions from reflection, streams or
        // file descriptors can leave compute without being declared.
        try {
            switch (mode) {
                case 0: {
                    final TaskInput taskInput = (TaskInput) payload;
                    final EntryList input = LayoutUtilsKt.H(taskInput.document);
                    final int sizeHint = MathUtils.sizeHint(Builders.sizeOf(input));
                    // The capacity comes from sizeHint applied to the entry count but is never
                    // below 16; for example, a hint of 7 still gives 16.
                    final Map entryMap = new LinkedHashMap<>(sizeHint >= 16 ? sizeHint : 16);
                    // Iterates in list order, so the LinkedHashMap keeps entries in document
                    // order; when two keys are equal, the later entry replaces the value but keeps
                    // the first one's position.
                    final ListIterator iterator = input.listIterator(0);
                    while (iterator.hasNext()) {
                        final Object element = iterator.next();
                        final String text = ((EntryHolder) element).block.id();
                        entryMap.put(new CacheKey(text), element);
                    }
                    return entryMap;
                }
                case 1: {
                    Layout3.apply((Snapshot) payload);
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    return ((ResultSource) payload).awaitResult();
                }
                case 3: {
                    return (Rect2) payload;
                }
                case 4: {
                    final ListenerSet setter = (ListenerSet) payload;
                    // The special name ":memory:" makes SQLite open a private in-memory database
                    // instead of a file.
                    return setter.open(":memory:");
                }
                case 5: {
                    return ((ValueProvider) payload).get();
                }
                case 6: {
                    // A fresh state starting at 0.0f is built on each call; nothing is shared
                    // between calls.
                    return new ScrollSpringState((Producer) payload, 0.0f);
                }
                case 7: {
                    ((Closeable2) payload).close();
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    final File file = (File) payload;
                    // Removal happens under FileCache.lock, so it cannot interleave with other
                    // code that takes the same lock. The key is the absolute path, so relative and
                    // absolute File objects for one file reach the same entry.
                    synchronized (FileCache.lock) {
                        FileCache.cache.remove(file.getAbsolutePath());
                    }
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    final DatabaseConfig config = (DatabaseConfig) payload;
                    final Context context = config.context;
                    final String name = config.name;
                    final StateHolder holder = new StateHolder(16, false);
                    holder.state = null;
                    final OpenHelperCallback callback = config.callback;
                    final SQLiteOpenHelper openHelper = new DatabaseHelper(context, name, holder, callback);
                    // The write-ahead logging flag from the config is applied to the helper before
                    // it is returned, so callers get a helper that is already configured.
                    openHelper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                    return openHelper;
                }
                case 10: {
                    final CoroutineReceiver receiver = (CoroutineReceiver) payload;
                    return Bundle2.wrap(receiver.current());
                }
                case 11: {
                    final ListenerSet setter = (ListenerSet) payload;
                    final View view = (View) setter.value;
                    final Context context = view.getContext();
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE; the cast
                    // assumes the view's context returns that manager.
                    final Object systemService = context.getSystemService("input_method");
                    return (InputMethodManager) systemService;
                }
                case 12: {
                    final HolderHost host = (HolderHost) payload;
                    final BaseDatabase database = host.database;
                    // A database that is not running reports true at once, without asking about
                    // pending work; otherwise the answer comes from hasPendingWork.
                    if (!database.isRunning()) {
                        return true;
                    }
                    return database.hasPendingWork();
                }
                case 13: {
                    final ValueWrapper wrapper = (ValueWrapper) payload;
                    final Object value = wrapper.unwrap().value;
                    return value;
                }
                case 14: {
                    final ConnectionHolder host = (ConnectionHolder) payload;
                    final View view = host.view;
                    // The false argument sets BaseInputConnection's fullEditor flag to false, the
                    // dummy mode for views that do no real text editing.
                    return new BaseInputConnection(view, false);
                }
                case 15: {
                    final LibraryImportViewModel viewModel = (LibraryImportViewModel) payload;
                    // Opens the bundled raw sample resource; the caller owns the returned stream
                    // and must close it.
                    final InputStream stream = viewModel.context.getResources().openRawResource(R.raw.stage4_reading_sample);
                    // getClass() is called only to throw a NullPointerException if the stream is
                    // null, which makes it a non-null check.
                    stream.getClass();
                    return stream;
                }
                case 16: {
                    final LibraryDatabase_Impl db = (LibraryDatabase_Impl) payload;
                    return new BlobStore(db);
                }
                case 17: {
                    final ListaiApplication application = (ListaiApplication) payload;
                    final int initialValue = ListaiApplication.INITIAL_VALUE;
                    final PreferenceKeys keys = new PreferenceKeys(application);
                    final Context appContext = application.getApplicationContext();
                    if (StringScan.isBlank("library.db")) {
                        CoroutineChecks.error("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                        return null;
                    }
                    // These builder lists and sets start empty: no callbacks, type converters,
                    // auto-migration specs or destructive-fallback versions are supplied to the
                    // checks further down.
                    final ArrayList callbacks = new ArrayList<>();
                    final ArrayList typeConverterList = new ArrayList<>();
                    final MigrationContainer migrationContainer = new MigrationContainer(1);
                    final Set destructiveFromVersions = new LinkedHashSet<>();
                    final LinkedHashSet migrationVersions = new LinkedHashSet<>();
                    final ArrayList autoMigrationSpecList = new ArrayList<>();
                    final TypeRef databaseType = ClassRefs.of(LibraryDatabase.class);
                    final SchemaMigration[] migrations = {LibraryDatabase.MIGRATION_1_2, LibraryDatabase.MIGRATION_2_3, LibraryDatabase.MIGRATION_3_4};
                    // Each of the three migrations adds its start and end version to
                    // migrationVersions, and duplicates collapse in the set; for example, 1→2 and
                    // 2→3 yield {1, 2, 3}.
                    for (int i = 0; i < 3; i++) {
                        final SchemaMigration migration = migrations[i];
                        migrationVersions.add(migration.startVersion);
                        migrationVersions.add(migration.endVersion);
                    }
                    final SchemaMigration[] migrationsCopy = Arrays.copyOf(migrations, 3);
                    for (SchemaMigration migration : migrationsCopy) {
                        migrationContainer.addMigration(migration);
                    }
                    final SchedulerExecutor ioExecutor = Clamps.computationScheduler;
                    // No version touched by a migration may also appear in
                    // destructiveFromVersions; a clash reports the inconsistency, and the case
                    // returns null instead of a view model.
                    if (!migrationVersions.isEmpty()) {
                        final Iterator iterator = migrationVersions.iterator();
                        while (iterator.hasNext()) {
                            final int version = ((Number) iterator.next()).intValue();
                            if (destructiveFromVersions.contains(version)) {
                                Errors.report(Texts.join("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ", version));
                                return null;
                            }
                        }
                    }
                    final StripedMonitor monitor = new StripedMonitor(9);
                    final Object systemService2 = appContext.getSystemService("activity");
                    final ActivityManager activityManager = (systemService2 instanceof ActivityManager) ? (ActivityManager) systemService2 : null;
                    // Write-ahead logging is chosen only when an ActivityManager is available and
                    // the device is not low-RAM; in every other case TRUNCATE journaling is used.
                    final JournalingMode journalMode = activityManager != null && !activityManager.isLowRamDevice() ? JournalingMode.WRITE_AHEAD_LOGGING : JournalingMode.TRUNCATE;
                    // Query and transaction executors are the same computation scheduler. The
                    // positional arguments must follow the DbConfiguration constructor's order
                    // exactly.
                    final DbConfiguration config = new DbConfiguration(appContext, "library.db", monitor, migrationContainer, callbacks, false, journalMode, ioExecutor, ioExecutor, null, true, false, destructiveFromVersions, null, null, null, typeConverterList, autoMigrationSpecList, false, null, null);
                    final Class klass = databaseType.javaClass();
                    final Package classPackage = klass.getPackage();
                    String packageName;
                    // A class with no package, or with a null package name, gets an empty package
                    // name, so the prefix handling below skips it.
                    if (classPackage == null || (packageName = classPackage.getName()) == null) {
                        packageName = "";
                    }
                    final String canonicalName = klass.getCanonicalName();
                    // The package prefix and the dot after it are dropped, then nested-class dots
                    // become underscores. For example, package a.b with canonical name
                    // a.b.Outer.Db gives Outer_Db, and then Outer_Db_Impl.
                    final String simpleName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_');
                    final String implName = simpleName.concat("_Impl");
                    final Object instance;
                    try {
                        // The generated class is loaded and initialized through the database
                        // class's own loader, then built with its no-argument constructor. A
                        // missing class, an inaccessible constructor or a failed instantiation
                        // each becomes a RuntimeException that names the database class.
                        final Class<?> implClass = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true, klass.getClassLoader());
                        instance = implClass.getDeclaredConstructor().newInstance();
                    } catch (final ClassNotFoundException e) {
                        final String message = "Cannot find implementation for " + klass.getCanonicalName() + ". " + implName + " does not exist. Is Room annotation processor correctly configured?";
                        throw new RuntimeException(message, e);
                    } catch (final IllegalAccessException e) {
                        final String message = "Cannot access the constructor " + klass.getCanonicalName();
                        throw new RuntimeException(message, e);
                    } catch (final InstantiationException e) {
                        final String message = "Failed to create an instance of " + klass.getCanonicalName();
                        throw new RuntimeException(message, e);
                    }
                    final BaseDatabase database = (BaseDatabase) instance;
                    // The flag is set right after instantiation, before any other setup runs on
                    // the instance.
                    database.configured = true;
                    OpenDelegate openDelegate;
                    try {
                        // A database without the newer open-delegate hook throws
                        // UnimplementedError; that error is mapped to null, which selects the
                        // compatibility branch.
                        openDelegate = database.createOpenDelegate();
                    } catch (final UnimplementedError e) {
                        openDelegate = null;
                    }
                    if (openDelegate == null) {
                        final CompatOpenDelegate compatDelegate = new CompatOpenDelegate(database);
                        final FunctionRef transactionFunction = new FunctionRef(2, database, TransactionCompat.class, "compatTransactionCoroutineExecute",
                                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                1, 0, 2);
                        new ConnectionManager(config, compatDelegate, transactionFunction);
                        throw null;
                    }
                    final FunctionRef transactionFunction = new FunctionRef(2, database, TransactionCompat.class, "compatTransactionCoroutineExecute",
                            "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            1, 0, 3);
                    // The manager is stored first, and createInvalidationTracker is called only
                    // after it exists.
                    database.connectionManager = new ConnectionManager(config, openDelegate, transactionFunction);
                    database.invalidationTracker = database.createInvalidationTracker();
                    final MigrationContainer configMigrations = config.migrationContainer;
                    final LinkedHashMap autoMigrationSpecMap = new LinkedHashMap<>();
                    final Set requiredSpecs = database.requiredAutoMigrationSpecs();
                    final List providedSpecs = config.autoMigrationSpecs;
                    final int specCount = providedSpecs.size();
                    final boolean[] usedSpecs = new boolean[specCount];
                    // Each required spec type is matched by searching the provided specs from the
                    // last one backward. The first match wins, and its position is marked as used.
                    for (TypeRef spec : (Set<TypeRef>) requiredSpecs) {
                        // Search the provided specs from the end for an instance of the required type
                        int index = providedSpecs.size() - 1;
                        while (index >= 0) {
                            if (spec.isInstance(providedSpecs.get(index))) {
                                usedSpecs[index] = true;
                                break;
                            }
                            index--;
                        }
                        // index ends at -1 only when no provided spec matched; that leads to the
                        // missing-spec error and a null result.
                        if (index >= 0) {
                            autoMigrationSpecMap.put(spec, providedSpecs.get(index));
                            continue;
                        }
                        CoroutineChecks.errorWith("A required auto migration spec (", spec.qualifiedName(),
                                ") is missing in the database configuration.");
                        return null;
                    }
                    // Every provided spec must have been claimed by some required type, and any
                    // spec left over triggers the unexpected-spec error.
                    for (int index = providedSpecs.size() - 1; index >= 0; index--) {
                        if (index >= specCount || !usedSpecs[index]) {
                            CoroutineChecks.error("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                            return null;
                        }
                    }
                    // A generated auto migration is added only when no migration is already
                    // registered for the same start and end versions, so the manual ones take
                    // precedence; for example, an auto 2→3 is dropped if a 2→3 was added above.
                    for (SchemaMigration migration : (List<SchemaMigration>) database.createAutoMigrations(autoMigrationSpecMap)) {
                        final int startVersion = migration.startVersion;
                        final int endVersion = migration.endVersion;
                        final LinkedHashMap registered = configMigrations.migrations;
                        final boolean containsKey;
                        if (registered.containsKey(startVersion)) {
                            Map targets = (Map) registered.get(startVersion);
                            if (targets == null) {
                                // A key that is present with a null inner map counts as having no
                                // targets.
                                targets = NoEntries.INSTANCE;
                            }
                            containsKey = targets.containsKey(endVersion);
                        } else {
                            containsKey = false;
                        }
                        if (!containsKey) {
                            configMigrations.addMigration(migration);
                        }
                    }
                    final LinkedHashMap requiredConverters = database.requiredTypeConverters();
                    final List providedConverters = config.typeConverters;
                    final boolean[] usedConverters = new boolean[providedConverters.size()];
                    // For each owner and each converter type it requires, the last provided
                    // converter that is an instance of that type goes into
                    // database.typeConverters. If none matches, an IllegalArgumentException names
                    // both the converter and its owner.
                    for (Map.Entry entry : (Set<Map.Entry>) requiredConverters.entrySet()) {
                        final TypeRef owner = (TypeRef) entry.getKey();
                        for (TypeRef converterType : (List<TypeRef>) entry.getValue()) {
                            int index = providedConverters.size() - 1;
                            while (index >= 0) {
                                if (converterType.isInstance(providedConverters.get(index))) {
                                    usedConverters[index] = true;
                                    break;
                                }
                                index--;
                            }
                            if (index < 0) {
                                final String message = "A required type converter (" + converterType.qualifiedName() + ") for " + owner.qualifiedName()
                                        + " is missing in the database configuration.";
                                throw new IllegalArgumentException(message);
                            }
                            final Object converter = providedConverters.get(index);
                            database.typeConverters.put(converterType, converter);
                        }
                    }
                    // Every provided converter must serve at least one requirement; an unused one
                    // throws, so extra converters cannot sit in the builder unnoticed.
                    for (int index = providedConverters.size() - 1; index >= 0; index--) {
                        if (!usedConverters[index]) {
                            final String message = "Unexpected type converter " + providedConverters.get(index)
                                    + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.";
                            throw new IllegalArgumentException(message);
                        }
                    }
                    database.internalQueryExecutor = config.queryExecutor;
                    final Executor transactionExecutor = config.transactionExecutor;
                    // Transactions go through a SerialTransactionExecutor that wraps the
                    // configured transaction executor, while queries use the configured query
                    // executor directly.
                    database.internalTransactionExecutor = new SerialTransactionExecutor(transactionExecutor);
                    final Executor queryExecutor = database.internalQueryExecutor;
                    if (queryExecutor == null) {
                        Equality.throwUninitialized("internalQueryExecutor");
                        throw null;
                    }
                    // The coroutine scope runs on the query executor under a supervisor job, so a
                    // failed child does not cancel its siblings. The transaction context reuses
                    // that scope's context, with the serial transaction executor as dispatcher.
                    final ScopeContext scopeContext = (database.coroutineScope = Closeables.scopeOf(ContextOps.plus(new ExecutorDispatcher(queryExecutor), Jobs.supervisor()))).context;
                    final SerialTransactionExecutor internalTransactionExecutor = database.internalTransactionExecutor;
                    if (internalTransactionExecutor == null) {
                        Equality.throwUninitialized("internalTransactionExecutor");
                        throw null;
                    }
                    database.transactionContext = scopeContext.plus(new ExecutorDispatcher(internalTransactionExecutor));
                    final ConnectionManager manager = database.connectionManager;
                    if (manager == null) {
                        Equality.throwUninitialized("connectionManager");
                        throw null;
                    }
                    // Unwrap delegating drivers until a supported one is found
                    ConnectionDriver driver = manager.driver;
                    while (driver != null && !(driver instanceof SupportDriver)) {
                        driver = driver instanceof DriverDelegate ? ((DriverDelegate) driver).getDelegate() : null;
                    }
                    // This is null when no layer of the chain is a SupportDriver.
                    final SupportDriver supportDriver = (SupportDriver) driver;
                    final ConnectionManager manager2 = database.connectionManager;
                    if (manager2 == null) {
                        Equality.throwUninitialized("connectionManager");
                        throw null;
                    }
                    // The same unwrapping as above, this time searching for a BundledDriver; the
                    // result is null when none is found.
                    ConnectionDriver driver2 = manager2.driver;
                    while (driver2 != null && !(driver2 instanceof BundledDriver)) {
                        driver2 = driver2 instanceof DriverDelegate ? ((DriverDelegate) driver2).getDelegate() : null;
                    }
                    final BundledDriver bundledDriver = (BundledDriver) driver2;
                    // The DAO from the new database, a books directory under the app's files
                    // directory and the preference keys are passed to the repository, which backs
                    // the returned view model.
                    final BlobStore blobStore = ((LibraryDatabase) database).bookDao();
                    final File filesDir = application.getFilesDir();
                    final File booksDir = new File(filesDir, "books");
                    final StateHolder booksHolder = new StateHolder(27, booksDir);
                    final BookRepository repository = new BookRepository(application, blobStore, booksHolder, keys);
                    return new LibraryImportViewModel(application, repository, keys);
                }
                case 18: {
                    final PageSource source = (PageSource) payload;
                    return new PageWrapper(source);
                }
                case 19: {
                    final ResourceRef ref = (ResourceRef) payload;
                    return ref.loader.load(ref.key);
                }
                case 20: {
                    final ListenerSet setter = (ListenerSet) payload;
                    try {
                        // The descriptor, renderer, page, bitmap and stream opened below are each
                        // closed or recycled on both success and failure, in the reverse of the
                        // order they were opened.
                        final ParcelFileDescriptor descriptor = ParcelFileDescriptor.open((File) setter.value, 268435456);
                        final PdfRenderer renderer;
                        try {
                            renderer = new PdfRenderer(descriptor);
                        } catch (final Throwable e) {
                            // The renderer takes over closing the descriptor only once it is
                            // constructed, so a failing constructor must close the descriptor
                            // here.
                            descriptor.close();
                            throw e;
                        }
                        Throwable rendererError = null;
                        try {
                            final PdfRenderer.Page page = renderer.openPage(0);
                            Throwable pageError = null;
                            final byte[] bytes;
                            try {
                                // Scale the first page so that its longer side is 512 px
                                final float scale = 512.0f / Math.max(page.getWidth(), page.getHeight());
                                // For example, a 600×800 page gives a scale of 0.64 and a 384×512
                                // bitmap. Sizes are raised to at least 1, so a very small page
                                // never asks for a zero-sized bitmap.
                                final int width = Builders.roundToInt(page.getWidth() * scale);
                                final int height = Builders.roundToInt(page.getHeight() * scale);
                                final Bitmap bitmap = Bitmap.createBitmap(width < 1 ? 1 : width, height < 1 ? 1 : height, Bitmap.Config.ARGB_8888);
                                try {
                                    // The bitmap is first filled with -1, every ARGB bit set,
                                    // which is opaque white. render draws the page over the
                                    // existing pixels, so without this fill the unpainted areas
                                    // would stay transparent.
                                    bitmap.eraseColor(-1);
                                    page.render(bitmap, null, null, 1);
                                    final ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    try {
                                        // PNG ignores the quality value; bytes is null when
                                        // compress reports failure.
                                        bytes = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream) ? stream.toByteArray() : null;
                                    } catch (final Throwable e) {
                                        Closeables.closeStream(stream, e);
                                        throw e;
                                    }
                                    stream.close();
                                } finally {
                                    bitmap.recycle();
                                }
                            } catch (final Throwable e) {
                                pageError = e;
                                throw e;
                            } finally {
                                // The page is closed whether rendering succeeded or failed, and
                                // the pending error, or null, is passed along.
                                Closeables.closeResource(page, pageError);
                            }
                            return bytes;
                        } catch (final Throwable e) {
                            rendererError = e;
                            throw e;
                        } finally {
                            Closeables.closeResource(renderer, rendererError);
                        }
                    } catch (final Exception e) {
                        // Any Exception from opening, rendering or encoding turns into a null
                        // result instead of propagating; an Error still propagates.
                        return null;
                    }
                }
                case 21: {
                    final FileSupplier supplier = (FileSupplier) payload;
                    final File preferencesFile = (File) supplier.get();
                    final String name3 = preferencesFile.getName();
                    final String preferencesFileExtension = "preferences_pb";
                    final int lastIndex = StringScan.lastIndexOf(name3, '.');
                    // The extension is the text after the last dot, or empty when there is no dot.
                    // For example, settings.preferences_pb passes, while settings.pb or a name
                    // without any dot throws IllegalStateException.
                    final String extension = lastIndex != -1 ? name3.substring(lastIndex + 1, name3.length()) : "";
                    if (!extension.equals(preferencesFileExtension)) {
                        throw new IllegalStateException("File extension for file: " + preferencesFile + " does not match required extension for Preferences file: " + preferencesFileExtension);
                    }
                    final File absolutePath = preferencesFile.getAbsoluteFile();
                    // getClass() here only acts as a non-null check on the absolute file.
                    absolutePath.getClass();
                    return absolutePath;
                }
                case 22: {
                    ((Computation) payload).compute();
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    final SelectionStateHolder holder = (SelectionStateHolder) payload;
                    final Selection current = holder.current();
                    current.getClass();
                    // The held state is replaced with a modified copy of the current selection;
                    // the current one is not mutated.
                    holder.state.setValue(Selection.copyWith(current, -1, 4));
                    return UnitValue.INSTANCE;
                }
                case 24: {
                    final LoaderHolder holder = (LoaderHolder) payload;
                    // Both extension classes are loaded through the holder's loader. A missing
                    // class or method throws from loadClass or getDeclaredMethod and leaves
                    // compute as an exception, not as a false result.
                    final Class<?> windowProviderClass = holder.loader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    windowProviderClass.getClass();
                    final Method getWindowExtensionsMethod = windowProviderClass.getDeclaredMethod("getWindowExtensions");
                    final Class<?> windowExtensionsClass = holder.loader.loadClass("androidx.window.extensions.WindowExtensions");
                    windowExtensionsClass.getClass();
                    getWindowExtensionsMethod.getClass();
                    // The result is true only when getWindowExtensions is public and declares
                    // exactly WindowExtensions as its return type; a method declared to return any
                    // other type gives false.
                    if (getWindowExtensionsMethod.getReturnType().equals(windowExtensionsClass) && Modifier.isPublic(getWindowExtensionsMethod.getModifiers())) {
                        return true;
                    }
                    return false;
                }
                case 25: {
                    final LazyValue lazyValue = (LazyValue) payload;
                    final Initializer delegate = lazyValue.initializer;
                    final Object value = lazyValue.value;
                    // The initializer is called only with a non-null stored value; a null value
                    // goes to the error path instead.
                    if (value != null) {
                        Object initialize = delegate.initialize(lazyValue, value);
                        return initialize;
                    }
                    CoroutineChecks.error("Value should be initialized");
                    return null;
                }
                case 26: {
                    final ListenerSet listeners = ((SavedStateHost) payload).listeners;
                    if (listeners != null) {
                        // An empty ColorStop array is turned into a fresh bundle, which the
                        // listeners then write into.
                        final ColorStop[] stops = (ColorStop[]) Arrays.copyOf(new ColorStop[0], 0);
                        final Bundle bundle = Closeables.toBundle(stops);
                        listeners.writeTo(bundle);
                        // A bundle that stays empty gives null, as does a host without listeners,
                        // so callers never receive an empty bundle.
                        if (!bundle.isEmpty()) {
                            Bundle result = bundle;
                            return result;
                        }
                    }
                    return null;
                }
                case 27: {
                    final ContentSource host = (ContentSource) payload;
                    // Each call creates a new SourceListener bound to the host and subscribes it
                    // to the host's source.
                    host.getSource().subscribe(new SourceListener(0, host));
                    return UnitValue.INSTANCE;
                }
                case 28: {
                    final Owner controller = (Owner) payload;
                    // The tracker is resolved from the owner with TrackerFactory.INSTANCE and
                    // stored on it, together with a snapshot of the tracker's context, density,
                    // key and spec; a null tracker also leaves the snapshot null.
                    final Tracker strategy = (Tracker) Equality.resolve(controller, TrackerFactory.INSTANCE);
                    controller.tracker = strategy;
                    final StateSnapshot snapshot = strategy == null ? null : new StateSnapshot(strategy.context, strategy.density, strategy.key, strategy.spec);
                    controller.snapshot = snapshot;
                    return UnitValue.INSTANCE;
                }
                default: {
                    // Every mode outside 0 to 28 lands here, and the cast fails if the payload is
                    // not a ViewParent.
                    return (ViewParent) payload;
                }
            }
        } catch (final Throwable thrown) {
            // Caught throwables are rethrown as they are, not wrapped, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original object is thrown; the
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
