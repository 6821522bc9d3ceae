// Stand-in for Compose's MutableInteractionSource: the press, hover and focus interactions a component emits, passed on to its collectors.
package unnamed;

import java.util.ArrayList;

public final class InteractionTracker {
    public final ArrayList<Mapper> collectors = new ArrayList<>();

    public void emit(Interaction interaction) {
        for (Mapper collector : new ArrayList<>(collectors)) {
            collector.invoke(interaction);
        }
    }
}
