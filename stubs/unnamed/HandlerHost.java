// Stand-in for a view host whose Handler runs posted tasks; an effect removes its task on dispose.
package unnamed;

import android.os.Handler;

public final class HandlerHost {
    public final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }
}
