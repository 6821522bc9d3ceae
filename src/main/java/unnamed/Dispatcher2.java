/*
 * Maps a single argument to a result according to an integer kind fixed at construction, so one
 * class serves as many distinct Mapper functions. invoke switches on kind: the branches variously
 * normalise paths, read the books table into BookEntity lists, broadcast to the observers held in
 * Switch under its lock, look up Android activities that handle plain-text processing, format
 * values as strings, and set properties on sessions, scales or animators. Most branches cast the
 * argument to the type they expect, so a mismatched argument raises ClassCastException. Instances
 * hold no state but kind, and any Throwable a branch raises, checked or not, escapes invoke
 * unwrapped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class Dispatcher2 implements Mapper {
    /**
     * Selects the invoke branch; values outside 0 to 28 fall to the default branch, which reads a
     * ReadingProgress.
     */
    public final int kind;

    public Dispatcher2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind is fixed at 23 whatever config is passed, so invoke on such an instance null-checks its
     * argument and then throws ClassCastException.
     */
    public Dispatcher2(Config config) {
        this.kind = 23;
    }

    /**
     * Neither argument affects the result: kind is always 5, whose branch only casts its argument
     * to Grid and returns Unit.
     */
    public Dispatcher2(int kind, Handle handle) {
        this.kind = 5;
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch sits inside this try so the catch below can rethrow whatever it raises,
        // including checked exceptions such as the IOException that getCanonicalFile may throw.
        try {
            switch (this.kind) {
                case 0: {
                    String str = (String) o;
                    // getClass() is called only to raise NullPointerException on a null path
                    // before PathUtils.resolve sees it; the same idiom recurs in later branches.
                    str.getClass();
                    return PathUtils.resolve(str);
                }
                case 1: {
                    File f = (File) o;
                    f.getClass();
                    // getCanonicalFile removes redundant segments and resolves symbolic links
                    // against the file system, e.g. /data/a/../b.txt becomes /data/b.txt, and it
                    // can throw IOException, which reaches the caller unwrapped.
                    String p = f.getCanonicalFile().getAbsolutePath();
                    p.getClass();
                    return new FileRef(p);
                }
                case 2: {
                    // Applies Codec.configure to the session with a second argument of 0 and
                    // returns Unit as the Mapper result.
                    Codec.configure((Session) o, 0);
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    // Holding Switch.lock keeps other code that synchronizes on it from changing
                    // observers mid-broadcast; the lock stays held while each observer runs, and
                    // because Java monitors are reentrant an observer on this thread may take it
                    // again.
                    synchronized (Switch.lock) {
                        List observers = Switch.observers;
                        // size is read once before the loop, so observers appended by a callback
                        // during this pass are not called in this pass.
                        int size = observers.size();
                        for (int index = 0; index < size; index++) {
                            ((Mapper) observers.get(index)).invoke(o);
                        }
                    }
                    // Unit is returned however many observers ran, none included.
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    List list = (List) o;
                    // Needs at least two elements, or List.get throws IndexOutOfBoundsException;
                    // both are read as Number and narrowed with intValue, so [3, 4.7] gives
                    // Wrapper(3, 4), and extra elements are ignored.
                    return new Wrapper(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
                }
                case 5: {
                    Grid grid = (Grid) o;
                    return kotlin.Unit.INSTANCE;
                }
                case 6: {
                    Marker marker = (Marker) o;
                    return kotlin.Unit.INSTANCE;
                }
                case 7: {
                    List list = (List) o;
                    return kotlin.Unit.INSTANCE;
                }
                case 8: {
                    EntityUpdateAdapter adapter = (EntityUpdateAdapter) o;
                    return kotlin.Unit.INSTANCE;
                }
                case 9: {
                    Database database = (Database) o;
                    database.getClass();
                    // Only rows with deleting = 0, ordered by shelfOrder ascending, then larger
                    // importedAt first, then id ascending so rows tied on both earlier keys still
                    // come out in a fixed order.
                    Statement cursor = database.prepare("SELECT * FROM books WHERE deleting = 0 ORDER BY shelfOrder ASC, importedAt DESC, id ASC");
                    try {
                        // Column positions are resolved by name once, outside the row loop, so
                        // each row reads by index and the mapping does not depend on where a
                        // column sits in SELECT *.
                        int columnIndexOrThrow = ReaderUtils.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = ReaderUtils.getColumnIndexOrThrow(cursor, "title");
                        int columnIndexOrThrow3 = ReaderUtils.getColumnIndexOrThrow(cursor, "authors");
                        int columnIndexOrThrow4 = ReaderUtils.getColumnIndexOrThrow(cursor, "fileName");
                        int columnIndexOrThrow5 = ReaderUtils.getColumnIndexOrThrow(cursor, "coverName");
                        int columnIndexOrThrow6 = ReaderUtils.getColumnIndexOrThrow(cursor, "importedAt");
                        int columnIndexOrThrow7 = ReaderUtils.getColumnIndexOrThrow(cursor, "lastOpenedAt");
                        int columnIndexOrThrow8 = ReaderUtils.getColumnIndexOrThrow(cursor, "totalCharacters");
                        int columnIndexOrThrow9 = ReaderUtils.getColumnIndexOrThrow(cursor, "deleting");
                        int columnIndexOrThrow10 = ReaderUtils.getColumnIndexOrThrow(cursor, "shelfOrder");
                        int columnIndexOrThrow11 = ReaderUtils.getColumnIndexOrThrow(cursor, "blockId");
                        int columnIndexOrThrow12 = ReaderUtils.getColumnIndexOrThrow(cursor, "charOffset");
                        int columnIndexOrThrow13 = ReaderUtils.getColumnIndexOrThrow(cursor, "globalOffset");
                        int columnIndexOrThrow14 = ReaderUtils.getColumnIndexOrThrow(cursor, "cover");
                        int columnIndexOrThrow15 = ReaderUtils.getColumnIndexOrThrow(cursor, "fraction");
                        int columnIndexOrThrow16 = ReaderUtils.getColumnIndexOrThrow(cursor, "tocEntryIndex");
                        int columnIndexOrThrow17 = ReaderUtils.getColumnIndexOrThrow(cursor, "tocCharOffset");
                        int columnIndexOrThrow18 = ReaderUtils.getColumnIndexOrThrow(cursor, "annotationBlockId");
                        int columnIndexOrThrow19 = ReaderUtils.getColumnIndexOrThrow(cursor, "annotationCharOffset");
                        int columnIndexOrThrow20 = ReaderUtils.getColumnIndexOrThrow(cursor, "annotationGlobalOffset");
                        ArrayList result = new ArrayList<>();

                        // When step returns false on its first call the loop never runs and the
                        // empty ArrayList is returned.
                        while (cursor.step()) {
                            String id = cursor.getText(columnIndexOrThrow);
                            String title = cursor.getText(columnIndexOrThrow2);
                            String authors = cursor.getText(columnIndexOrThrow3);
                            String fileName = cursor.getText(columnIndexOrThrow4);
                            String coverName;
                            // Only coverName, lastOpenedAt, blockId, tocEntryIndex and
                            // annotationBlockId are tested with isNull and may come out null; the
                            // other columns are read directly without a null test.
                            if (cursor.isNull(columnIndexOrThrow5)) {
                                coverName = null;
                            } else {
                                coverName = cursor.getText(columnIndexOrThrow5);
                            }

                            long importedAt = cursor.getLong(columnIndexOrThrow6);
                            Long lastOpenedAt;
                            if (cursor.isNull(columnIndexOrThrow7)) {
                                lastOpenedAt = null;
                            } else {
                                // Long.valueOf boxes only present values, so the entity sees null
                                // for a missing lastOpenedAt rather than 0.
                                lastOpenedAt = Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                            }

                            long totalCharacters = cursor.getLong(columnIndexOrThrow8);
                            // The stored long is narrowed to int first, and any nonzero result
                            // counts as deleting, e.g. 1 or 2 both give true.
                            boolean deleting = (int) cursor.getLong(columnIndexOrThrow9) != 0;
                            long shelfOrder = cursor.getLong(columnIndexOrThrow10);
                            String blockId;
                            if (cursor.isNull(columnIndexOrThrow11)) {
                                blockId = null;
                            } else {
                                blockId = cursor.getText(columnIndexOrThrow11);
                            }

                            // Narrowing casts keep only the low 32 bits of the stored long for
                            // charOffset, tocEntryIndex, tocCharOffset and annotationCharOffset,
                            // and fraction is rounded from double to float.
                            int charOffset = (int) cursor.getLong(columnIndexOrThrow12);
                            long globalOffset = cursor.getLong(columnIndexOrThrow13);
                            String cover = cursor.getText(columnIndexOrThrow14);
                            float fraction = (float) cursor.getDouble(columnIndexOrThrow15);
                            Integer tocEntryIndex;
                            if (cursor.isNull(columnIndexOrThrow16)) {
                                tocEntryIndex = null;
                            } else {
                                tocEntryIndex = (int) cursor.getLong(columnIndexOrThrow16);
                            }

                            int tocCharOffset = (int) cursor.getLong(columnIndexOrThrow17);
                            String annotationBlockId;
                            if (cursor.isNull(columnIndexOrThrow18)) {
                                annotationBlockId = null;
                            } else {
                                annotationBlockId = cursor.getText(columnIndexOrThrow18);
                            }

                            int annotationCharOffset = (int) cursor.getLong(columnIndexOrThrow19);
                            long annotationGlobalOffset = cursor.getLong(columnIndexOrThrow20);
                            // Position fields go into an ImportRecord first, in the order its
                            // constructor takes them, and that record is passed as one argument of
                            // BookEntity alongside the row's own columns.
                            ImportRecord record = new ImportRecord(
                                blockId,
                                charOffset,
                                globalOffset,
                                cover,
                                fraction,
                                tocEntryIndex,
                                tocCharOffset,
                                annotationBlockId,
                                annotationCharOffset,
                                annotationGlobalOffset
                            );
                            result.add(
                                new BookEntity(
                                    id,
                                    title,
                                    authors,
                                    fileName,
                                    coverName,
                                    importedAt,
                                    lastOpenedAt,
                                    totalCharacters,
                                    record,
                                    deleting,
                                    shelfOrder
                                )
                            );
                        }

                        // The list reaches the caller only after finally below has closed the
                        // statement.
                        return result;
                    } finally {
                        // finally closes the statement after the list is built or after any read
                        // throws, so the statement is released on every exit from this branch.
                        cursor.close();
                    }
                }

                case 10: {
                    Database database = (Database) o;
                    database.getClass();
                    // Unlike kind 9 this reads every row, including those with nonzero deleting,
                    // and has no ORDER BY, so SQL leaves the row order unspecified.
                    Statement libraryCursor = database.prepare("SELECT * FROM books");
                    try {
                        int columnIndexOrThrow = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "id");
                        int columnIndexOrThrow2 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "title");
                        int columnIndexOrThrow3 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "authors");
                        int columnIndexOrThrow4 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "fileName");
                        int columnIndexOrThrow5 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "coverName");
                        int columnIndexOrThrow6 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "importedAt");
                        int columnIndexOrThrow7 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "lastOpenedAt");
                        int columnIndexOrThrow8 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "totalCharacters");
                        int columnIndexOrThrow9 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "deleting");
                        int columnIndexOrThrow10 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "shelfOrder");
                        int columnIndexOrThrow11 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "blockId");
                        int columnIndexOrThrow12 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "charOffset");
                        int columnIndexOrThrow13 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "globalOffset");
                        int columnIndexOrThrow14 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "cover");
                        int columnIndexOrThrow15 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "fraction");
                        int columnIndexOrThrow16 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "tocEntryIndex");
                        int columnIndexOrThrow17 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "tocCharOffset");
                        int columnIndexOrThrow18 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "annotationBlockId");
                        int columnIndexOrThrow19 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "annotationCharOffset");
                        int columnIndexOrThrow20 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "annotationGlobalOffset");
                        ArrayList books = new ArrayList<>();

                        // Each row is mapped to a BookEntity exactly as in kind 9.
                        while (libraryCursor.step()) {
                            String id = libraryCursor.getText(columnIndexOrThrow);
                            String title = libraryCursor.getText(columnIndexOrThrow2);
                            String authors = libraryCursor.getText(columnIndexOrThrow3);
                            String fileName = libraryCursor.getText(columnIndexOrThrow4);
                            String coverName;
                            if (libraryCursor.isNull(columnIndexOrThrow5)) {
                                coverName = null;
                            } else {
                                coverName = libraryCursor.getText(columnIndexOrThrow5);
                            }

                            long importedAt = libraryCursor.getLong(columnIndexOrThrow6);
                            Long lastOpenedAt;
                            if (libraryCursor.isNull(columnIndexOrThrow7)) {
                                lastOpenedAt = null;
                            } else {
                                lastOpenedAt = Long.valueOf(libraryCursor.getLong(columnIndexOrThrow7));
                            }

                            long totalCharacters = libraryCursor.getLong(columnIndexOrThrow8);
                            boolean deleting = (int) libraryCursor.getLong(columnIndexOrThrow9) != 0;
                            long shelfOrder = libraryCursor.getLong(columnIndexOrThrow10);
                            String blockId;
                            if (libraryCursor.isNull(columnIndexOrThrow11)) {
                                blockId = null;
                            } else {
                                blockId = libraryCursor.getText(columnIndexOrThrow11);
                            }

                            int charOffset = (int) libraryCursor.getLong(columnIndexOrThrow12);
                            long globalOffset = libraryCursor.getLong(columnIndexOrThrow13);
                            String cover = libraryCursor.getText(columnIndexOrThrow14);
                            float fraction = (float) libraryCursor.getDouble(columnIndexOrThrow15);
                            Integer tocEntryIndex;
                            if (libraryCursor.isNull(columnIndexOrThrow16)) {
                                tocEntryIndex = null;
                            } else {
                                tocEntryIndex = (int) libraryCursor.getLong(columnIndexOrThrow16);
                            }

                            int tocCharOffset = (int) libraryCursor.getLong(columnIndexOrThrow17);
                            String annotationBlockId;
                            if (libraryCursor.isNull(columnIndexOrThrow18)) {
                                annotationBlockId = null;
                            } else {
                                annotationBlockId = libraryCursor.getText(columnIndexOrThrow18);
                            }

                            int annotationCharOffset = (int) libraryCursor.getLong(columnIndexOrThrow19);
                            long annotationGlobalOffset = libraryCursor.getLong(columnIndexOrThrow20);
                            ImportRecord record = new ImportRecord(
                                blockId,
                                charOffset,
                                globalOffset,
                                cover,
                                fraction,
                                tocEntryIndex,
                                tocCharOffset,
                                annotationBlockId,
                                annotationCharOffset,
                                annotationGlobalOffset
                            );
                            books.add(
                                new BookEntity(
                                    id,
                                    title,
                                    authors,
                                    fileName,
                                    coverName,
                                    importedAt,
                                    lastOpenedAt,
                                    totalCharacters,
                                    record,
                                    deleting,
                                    shelfOrder
                                )
                            );
                        }

                        return books;
                    } finally {
                        libraryCursor.close();
                    }
                }

                case 11: {
                    Database database = (Database) o;
                    database.getClass();
                    // Same filter and ordering as kind 9; the loop below differs only in spelling
                    // the deleting test as an if/else and naming the entity before adding it.
                    Statement libraryCursor = database.prepare("SELECT * FROM books WHERE deleting = 0 ORDER BY shelfOrder ASC, importedAt DESC, id ASC");
                    try {
                        int columnIndexOrThrow = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "id");
                        int columnIndexOrThrow2 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "title");
                        int columnIndexOrThrow3 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "authors");
                        int columnIndexOrThrow4 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "fileName");
                        int columnIndexOrThrow5 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "coverName");
                        int columnIndexOrThrow6 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "importedAt");
                        int columnIndexOrThrow7 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "lastOpenedAt");
                        int columnIndexOrThrow8 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "totalCharacters");
                        int columnIndexOrThrow9 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "deleting");
                        int columnIndexOrThrow10 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "shelfOrder");
                        int columnIndexOrThrow11 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "blockId");
                        int columnIndexOrThrow12 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "charOffset");
                        int columnIndexOrThrow13 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "globalOffset");
                        int columnIndexOrThrow14 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "cover");
                        int columnIndexOrThrow15 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "fraction");
                        int columnIndexOrThrow16 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "tocEntryIndex");
                        int columnIndexOrThrow17 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "tocCharOffset");
                        int columnIndexOrThrow18 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "annotationBlockId");
                        int columnIndexOrThrow19 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "annotationCharOffset");
                        int columnIndexOrThrow20 = ReaderUtils.getColumnIndexOrThrow(libraryCursor, "annotationGlobalOffset");
                        ArrayList books = new ArrayList<>();

                        while (libraryCursor.step()) {
                            String id = libraryCursor.getText(columnIndexOrThrow);
                            String title = libraryCursor.getText(columnIndexOrThrow2);
                            String authors = libraryCursor.getText(columnIndexOrThrow3);
                            String fileName = libraryCursor.getText(columnIndexOrThrow4);
                            String coverName;
                            if (libraryCursor.isNull(columnIndexOrThrow5)) {
                                coverName = null;
                            } else {
                                coverName = libraryCursor.getText(columnIndexOrThrow5);
                            }

                            long importedAt = libraryCursor.getLong(columnIndexOrThrow6);
                            Long lastOpenedAt;
                            if (libraryCursor.isNull(columnIndexOrThrow7)) {
                                lastOpenedAt = null;
                            } else {
                                lastOpenedAt = Long.valueOf(libraryCursor.getLong(columnIndexOrThrow7));
                            }

                            long totalCharacters = libraryCursor.getLong(columnIndexOrThrow8);
                            boolean deleting;
                            if ((int) libraryCursor.getLong(columnIndexOrThrow9) != 0) {
                                deleting = true;
                            } else {
                                deleting = false;
                            }

                            long shelfOrder = libraryCursor.getLong(columnIndexOrThrow10);
                            String blockId;
                            if (libraryCursor.isNull(columnIndexOrThrow11)) {
                                blockId = null;
                            } else {
                                blockId = libraryCursor.getText(columnIndexOrThrow11);
                            }

                            int charOffset = (int) libraryCursor.getLong(columnIndexOrThrow12);
                            long globalOffset = libraryCursor.getLong(columnIndexOrThrow13);
                            String cover = libraryCursor.getText(columnIndexOrThrow14);
                            float fraction = (float) libraryCursor.getDouble(columnIndexOrThrow15);
                            Integer tocEntryIndex;
                            if (libraryCursor.isNull(columnIndexOrThrow16)) {
                                tocEntryIndex = null;
                            } else {
                                tocEntryIndex = (int) libraryCursor.getLong(columnIndexOrThrow16);
                            }

                            int tocCharOffset = (int) libraryCursor.getLong(columnIndexOrThrow17);
                            String annotationBlockId;
                            if (libraryCursor.isNull(columnIndexOrThrow18)) {
                                annotationBlockId = null;
                            } else {
                                annotationBlockId = libraryCursor.getText(columnIndexOrThrow18);
                            }

                            int annotationCharOffset = (int) libraryCursor.getLong(columnIndexOrThrow19);
                            long annotationGlobalOffset = libraryCursor.getLong(columnIndexOrThrow20);
                            ImportRecord record = new ImportRecord(
                                blockId, charOffset, globalOffset, cover, fraction, tocEntryIndex, tocCharOffset, annotationBlockId, annotationCharOffset, annotationGlobalOffset
                            );
                            BookEntity book = new BookEntity(
                                id,
                                title,
                                authors,
                                fileName,
                                coverName,
                                importedAt,
                                lastOpenedAt,
                                totalCharacters,
                                record,
                                deleting,
                                shelfOrder
                            );
                            books.add(book);
                        }

                        return books;
                    } finally {
                        libraryCursor.close();
                    }
                }

                case 12: {
                    Scale scale = (Scale) o;
                    scale.getClass();
                    // Both axes get the same factor, so the scale stays uniform.
                    scale.setScaleX(1.04F);
                    scale.setScaleY(1.04F);
                    return kotlin.Unit.INSTANCE;
                }
                case 13: {
                    ((Session) o).getClass();
                    return kotlin.Unit.INSTANCE;
                }
                case 14: {
                    ((Session) o).getClass();
                    return kotlin.Unit.INSTANCE;
                }
                case 15: {
                    ((Long) o).getClass();
                    return kotlin.Unit.INSTANCE;
                }
                case 16: {
                    Pair pair = (Pair) o;
                    // Starts the text as "[" + start + ", " and hands it to TextBuilder.finish
                    // together with end and ')' to complete it.
                    return TextBuilder.finish(new StringBuilder("[").append(pair.start).append(", "), pair.end, ')');
                }
                case 17: {
                    Map.Entry entry = (Map.Entry) o;
                    entry.getClass();
                    Object value = entry.getValue();
                    // byte[] values are joined through ByteFormat.join with ", " as separator; any
                    // other value goes through String.valueOf, which gives "null" for null.
                    String str = value instanceof byte[]
                            ? ByteFormat.join((byte[]) value, ", ", null, 56)
                            : String.valueOf(entry.getValue());
                    // Each line is indented by two spaces and reads name = value, e.g. a key named
                    // size with value 3 gives "  size = 3".
                    return "  " + ((Key7) entry.getKey()).name + " = " + str;
                }
                case 18: {
                    Closeable2 c = ((ResourceHolder) o).resource;
                    // A holder whose resource is null is left as is; otherwise close is called,
                    // and anything it throws propagates through the catch below.
                    if (c != null) {
                        c.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 19: {
                    ComposeScope scope = (ComposeScope) o;
                    int level = BuildInfo.level;
                    LocalKey contextKey = Key8.CONTEXT;
                    scope.getClass();
                    // Context, Density and Insets are read from the scope through Locals.current
                    // with three different keys; only Insets is checked for null.
                    Context context = (Context) Locals.current(scope, contextKey);
                    Density density = (Density) Locals.current(scope, Key3.DENSITY);
                    Insets insets = (Insets) Locals.current(scope, Key.INSETS);
                    Tracker api = null;
                    // Without insets no Tracker is built and the branch returns null, so callers
                    // must handle a null result.
                    if (insets != null) {
                        api = new Tracker(
                                context, density, insets.a, insets.b
                        );
                    }
                    return api;
                }
                case 20: {
                    Bitmap2 bitmap = (Bitmap2) o;
                    bitmap.getClass();
                    // The int from getAllocationByteCount is widened to long before boxing, so
                    // callers receive a Long.
                    return (long) bitmap.platformBitmap.getAllocationByteCount();
                }
                case 21: {
                    // (byte) o unboxes a Byte, and %02x prints it as two lowercase hex digits: 10
                    // gives "0a", and a negative byte such as -1 has 256 added by Formatter,
                    // giving "ff".
                    return String.format("%02x", Arrays.copyOf(new Object[]{(byte) o}, 1));
                }
                case 22: {
                    Pager pager = (Pager) o;
                    pager.getClass();
                    // True only when the curled outline holds three or more points; with two or
                    // fewer it returns false.
                    return pager.curledOutline.points.size() >= 3;
                }
                case 23: {
                    // Rejects null with NullPointerException and any other argument with
                    // ClassCastException; this branch never returns a value.
                    o.getClass();
                    throw new ClassCastException();
                }
                case 24: {
                    ((Context) o).getClass();
                    // After the null check the Context is not consulted; the same Color.f is
                    // returned for every context.
                    return Color.f;
                }

                case 25: {
                    Context context = (Context) o;
                    // Asks the package manager for activities that accept ACTION_PROCESS_TEXT with
                    // type text/plain, with no query flags.
                    List<ResolveInfo> activities = context.getPackageManager()
                            .queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT")
                            .setType("text/plain"), 0);
                    // Capacity matches the full query result, the most the list can hold, since
                    // filtering only drops entries.
                    ArrayList result = new ArrayList<>(activities.size());
                    int size = activities.size();
                    for (int index = 0; index < size; index++) {
                        ResolveInfo info = activities.get(index);
                        // Foreign activities must be exported and, if protected, permitted for this app
                        if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                            ActivityInfo activityInfo = info.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            // 0 is PackageManager.PERMISSION_GRANTED, so an activity guarded by a
                            // permission this app does not hold is skipped; a null permission
                            // means the activity is unprotected.
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        // Reached for entries from this app's own package and for foreign ones
                        // passing both checks; query order is preserved.
                        result.add(info);
                    }

                    return result;
                }

                case 26: {
                    Animator animator = (Animator) o;
                    // Field a is set to 6000, the same value as the last call's second argument;
                    // then 90, 180, 270 and 360 are each passed twice, with second arguments
                    // rising 300, 1500, 1800, 3000, 3300, 4500, 4800, 6000.
                    animator.a = 6000;
                    // Only the first call's result gets its b field set to Easing.a; the results
                    // of the later calls are discarded.
                    animator.a(90.0F, 300).b = Easing.a;
                    animator.a(90.0F, 1500);
                    animator.a(180.0F, 1800);
                    animator.a(180.0F, 3000);
                    animator.a(270.0F, 3300);
                    animator.a(270.0F, 4500);
                    animator.a(360.0F, 4800);
                    animator.a(360.0F, 6000);
                    return kotlin.Unit.INSTANCE;
                }

                case 27: {
                    Session session = (Session) o;
                    Style2 style = Style2.DEFAULT;
                    ReflectableProperty[] properties = Codec.properties;
                    PropertyKey key = PropertyKeys.KEY;
                    ReflectableProperty property = Codec.properties[1];
                    // Stores Style2.DEFAULT in the session under PropertyKeys.KEY and returns
                    // Unit.
                    session.set(key, style);
                    return kotlin.Unit.INSTANCE;
                }
                case 28: {
                    // Integer division truncates toward zero: 25 gives 2, 11 gives 0 and -25 gives
                    // -2; a null argument throws NullPointerException on unboxing.
                    return ((Integer) o).intValue() / 12;
                }
                default: {
                    // Every kind not matched above, including negatives and 29 and up, lands here
                    // and returns the progress's tocEntryIndex.
                    ReadingProgress progress = (ReadingProgress) o;
                    progress.getClass();
                    return progress.tocEntryIndex;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the outer throw only lets this path end the
            // method without a return value, and the caught Throwable reaches the caller as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and any Throwable
        // passes through unchanged.
        throw (T) thrown;
    }
}
