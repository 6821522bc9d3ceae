/*
 * Draws the two entries of the shelf's import menu inside a composable column; the callbacks for
 * both items and the expanded state come from the caller.
 */
package unnamed;

import com.dorvivex.listai.R;

import kotlin.Unit;

/**
 * Kind 1: the shelf's import menu, two items (a book file, a folder of books). Choosing one closes
 * the menu, then starts that import.
 */
public final class ImportMenuContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Computation onFirstOption;
    public final Computation onSecondOption;
    public final ObservableState expanded;
    public final int kind;

    public ImportMenuContent(Computation onFirstOption, Computation onSecondOption, ObservableState expanded, int kind) {
        this.onFirstOption = onFirstOption;
        this.onSecondOption = onSecondOption;
        this.expanded = expanded;
        this.kind = kind;
    }

    /** (column scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        // Only the composer argument is used; the scope and changed arguments are not read.
        Composer composer = (Composer) composerArg;
        // Each item gets a fixed key, its localized label, its own callback and the shared
        // expanded state; both items receive the same expanded state.
        Menus.menuItem("library_import_file", StringResources.get(R.string.library_import_file, composer), onFirstOption, expanded, composer);
        Menus.menuItem("library_import_folder", StringResources.get(R.string.library_import_folder, composer), onSecondOption, expanded, composer);
        return Unit.INSTANCE;
    }
}
