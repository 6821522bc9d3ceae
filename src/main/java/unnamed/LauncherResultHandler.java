/*
 * Casts the picker result by kind and calls LibraryImportViewModel.startImport. Kind 0 passes the
 * file list with no folder and flags 0. Other kinds pass an empty list, the folder Uri and the
 * read and persistable grant bits of Intent combined.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import java.util.Collections;
import java.util.List;

/** Hands a picker's result to the view model: 0 the picked book files, 1 the picked folder (kept readable). */
public final class LauncherResultHandler implements Mapper {
    public final LibraryImportViewModel viewModel;
    public final int kind;

    public LauncherResultHandler(LibraryImportViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 0) {
            viewModel.startImport((List<Uri>) result, null, 0);
        } else if (result != null) {
            viewModel.startImport(Collections.emptyList(), (Uri) result,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        }
        return kotlin.Unit.INSTANCE;
    }
}
