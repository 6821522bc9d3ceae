// Stand-in for Kotlin's kotlin.collections.builders.ListBuilder: the mutable list behind buildList { }.
package unnamed;

import java.util.ArrayList;

/**
 * Never frozen, unlike the list buildList returns, which throws UnsupportedOperationException on
 * any change.
 */
public final class EntryList extends ArrayList<Object> {
    public EntryList() {
    }
}
