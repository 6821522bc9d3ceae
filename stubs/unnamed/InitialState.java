// Stand-in for AndroidX window's WindowLayoutInfo: the display features (folds, hinges) of a window; EMPTY is the value before any is known.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class InitialState {
    public static final InitialState EMPTY = new InitialState(Collections.emptyList());
    public final List displayFeatures;

    public InitialState(List displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InitialState && displayFeatures.equals(((InitialState) other).displayFeatures);
    }

    @Override
    public int hashCode() {
        return displayFeatures.hashCode();
    }

    @Override
    public String toString() {
        // The list's brackets double here; WindowLayoutInfo joins features without them.
        return "WindowLayoutInfo{ DisplayFeatures[" + displayFeatures + "] }";
    }
}
