// Stand-in for AndroidX's ManagedActivityResultLauncher: starts the contract's activity for a result and hands the parsed result to the callback.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

public final class Launcher {
    private static final SparseArray<Launcher> pending = new SparseArray<>();
    private static int nextRequestCode = 0x5100;

    public final ResultContract contract;
    public Mapper callback;
    public Activity activity;

    public Launcher(ResultContract contract, Mapper callback, Activity activity) {
        this.contract = contract;
        this.callback = callback;
        this.activity = activity;
    }

    public void launch(Object input) {
        int requestCode = nextRequestCode++;
        pending.put(requestCode, this);
        activity.startActivityForResult(contract.createIntent(input), requestCode);
    }

    /** The activity's onActivityResult: true when the request was one of these launchers'. */
    public static boolean deliver(int requestCode, int resultCode, Intent data) {
        Launcher launcher = pending.get(requestCode);
        if (launcher == null) {
            return false;
        }
        pending.remove(requestCode);
        launcher.callback.invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }
}
