// Stand-in for Compose's MutableInteractionSource under its obfuscated name: the interactions (presses) emitted by a clickable.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class uz0 {
    public final List<Object> a = new ArrayList<>();

    public void emit(Object interaction) {
        // Only appended to a; MutableInteractionSource's emit also delivers each interaction to
        // collectors of its interactions flow.
        a.add(interaction);
    }

    /** MutableInteractionSource.emit under its obfuscated name. */
    public void a(Object interaction) {
        emit(interaction);
    }
}
