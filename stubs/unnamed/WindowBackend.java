// Stand-in for AndroidX window's WindowBackend: where the window layout info (display features) of an activity comes from.
package unnamed;

import android.app.Activity;

public interface WindowBackend {
    /** The current layout info of activity's window. */
    InitialState layoutInfo(Activity activity);
}
