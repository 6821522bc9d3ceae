// Stand-in for androidx.startup.Initializer: a component that InitializationProvider creates when the app starts.
package androidx.startup;

import android.content.Context;

public interface Initializer<T> {
    /**
     * The library's interface also declares dependencies(), which this stub lacks.
     */
    T create(Context context);
}
