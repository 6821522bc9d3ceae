// Stand-in for the lambdas of Compose foundation's text context-menu toolbar, chosen by code: 0 runs a
// change notification on the view's thread, 1 refreshes the shown action mode, 2 hides it.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeAction implements Mapper {
    public final SelectionActionModeCallback callback;
    public final int code;

    public ModeAction(SelectionActionModeCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public Object invoke(Object value) {
        switch (code) {
            case 0: {
                Function0 command = (Function0) value;
                Handler handler = callback.view.getHandler();
                if (handler == null || handler.getLooper() == Looper.myLooper()) {
                    command.invoke();
                } else {
                    handler.post(command::invoke);
                }
                break;
            }
            case 1: {
                ActionMode mode = callback.actionMode;
                if (mode != null) {
                    mode.invalidate();
                }
                break;
            }
            default: {
                ActionMode mode = callback.actionMode;
                callback.actionMode = null;
                if (mode != null) {
                    mode.finish();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
