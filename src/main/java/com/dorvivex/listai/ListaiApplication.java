/*
 * Application object that owns the app-wide lazyGraph, a LazyValue built by a kind-17
 * BackgroundTask bound to this application, which MainActivity reads as its
 * LibraryImportViewModel.
 */
package com.dorvivex.listai;

import android.app.Application;

import unnamed.BackgroundTask;
import unnamed.LazyValue;

// =============================
// Application class
// =============================

public final class ListaiApplication extends Application {
    public static final int INITIAL_VALUE = 0;

    // Built on the first call to getValue()
    public final LazyValue lazyGraph;

    public ListaiApplication() {
        BackgroundTask graphFactory = new BackgroundTask(17, this);
        lazyGraph = new LazyValue(graphFactory);
    }
}
