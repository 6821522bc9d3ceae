// Stand-in for Compose's RememberManager (RememberEventDispatcher) as the slot-table operations see
// it: values that start being remembered, values that were abandoned, values that were forgotten.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Transformer {
    // Remembered values not yet confirmed by an applied change; what is left here was abandoned.
    public final Set<Object> retained;
    // Values that start being remembered, in the order they were stored.
    public final List<Object> tracked = new ArrayList<>();
    // Values replaced or removed from the slots.
    public final List<Object> forgotten = new ArrayList<>();

    public Transformer() {
        this(new LinkedHashSet<>());
    }

    public Transformer(Set<Object> retained) {
        this.retained = retained;
    }

    // A value remembered and replaced within the same batch was never really remembered.
    public void retain(ElementRef value) {
        int index = tracked.lastIndexOf(value);
        if (index >= 0) {
            tracked.remove(index);
            retained.remove(value);
        } else {
            forgotten.add(value);
        }
    }
}
