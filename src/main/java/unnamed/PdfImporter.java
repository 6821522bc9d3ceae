/*
 * Bundles the context, a kind code and the IO dispatcher that a PDF import uses. All of them are
 * fixed when the object is built, so every import through it reads files on the same pool.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * What a PDF import (PdfLoadingTask case 13) runs with: the application context, which page
 * measuring needs on API 27 and below, and the IO dispatcher the file is read on. The repository
 * builds it as kind 11.
 */
public final class PdfImporter {
    public final Context context;
    public final int kind;
    /**
     * Dispatchers.IO is the shared coroutine pool meant for blocking file work.
     */
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    public PdfImporter(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
