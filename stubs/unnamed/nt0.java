// Stand-in for Kotlin's kotlin.collections.builders.ListBuilder (buildList's list), whose list iterator is de0.
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

public final class nt0 extends ArrayList<Object> {
    public nt0() {
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new de0(this, index);
    }
}
