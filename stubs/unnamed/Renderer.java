// Stand-in for Compose's Operations (the recorded changes a ChangeList applies): operations with their arguments, run in order and then dropped.
package unnamed;

import java.util.ArrayList;

public final class Renderer {
    public final ArrayList<BaseRenderer> operations = new ArrayList<>();
    public final ArrayList<Canvas2> arguments = new ArrayList<>();

    public final void push(BaseRenderer operation, Canvas2 args) {
        operations.add(operation);
        arguments.add(args);
    }

    /** Runs every recorded operation against the slots and clears the record. */
    public final void render(Paint2 values, Layout2 slots, Transformer remembered, Frame errorContext) {
        ArrayList<BaseRenderer> pending = new ArrayList<>(operations);
        ArrayList<Canvas2> pendingArgs = new ArrayList<>(arguments);
        // Cleared first, so operations recorded while these run wait for the next call.
        operations.clear();
        arguments.clear();
        for (int i = 0; i < pending.size(); i++) {
            pending.get(i).execute(pendingArgs.get(i), values, slots, remembered, errorContext);
        }
    }
}
