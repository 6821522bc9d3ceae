// Stand-in for Kotlin's list builders and ArrayDeque as flattened into the app: a growable queue that is built into a list.
package unnamed;

import java.util.ArrayDeque;

public final class GrowableList extends ArrayDeque<Object> {
}
