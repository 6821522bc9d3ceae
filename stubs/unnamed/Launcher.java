// Stand-in for AndroidX's ManagedActivityResultLauncher: launches the contract's activity through the activity result registry under its key and hands the parsed result to the callback.
package unnamed;

import android.content.Intent;

public final class Launcher {
    public final ResultContract contract;
    public Mapper callback;
    public final ActivityResultRegistry registry;
    public final String key;

    public Launcher(ResultContract contract, Mapper callback, ActivityResultRegistry registry, String key) {
        this.contract = contract;
        this.callback = callback;
        this.registry = registry;
        this.key = key;
    }

    public void launch(Object input) {
        registry.launch(key, contract.createIntent(input));
    }

    /** The registry's callback for this key: the contract parses the activity's result. */
    public void deliver(int resultCode, Intent data) {
        callback.invoke(contract.parseResult(resultCode, data));
    }
}
