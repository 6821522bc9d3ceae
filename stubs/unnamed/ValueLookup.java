// Stand-in for a keyed store of flags read by an int key (a saved-state or preference reader).
package unnamed;

public interface ValueLookup {
    Boolean lookupBoolean(int key);
}
