/*
 * Serializable class with no state and one shared EMPTY instance.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyMarker implements Serializable {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
