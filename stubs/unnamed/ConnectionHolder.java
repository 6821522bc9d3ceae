// Stand-in for Compose's TextInputServiceAndroid as far as its lazily built BaseInputConnection needs it: the view it serves.
package unnamed;

import android.view.View;

public final class ConnectionHolder {
    public final View view;

    public ConnectionHolder(View view) {
        this.view = view;
    }
}
