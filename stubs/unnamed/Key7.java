// Stand-in for DataStore's Preferences.Key: a preference's name.
package unnamed;

/**
 * This stub compares keys by identity, whereas DataStore's Preferences.Key is equal to any key
 * that has the same name.
 */
public final class Key7 {
    public final String name;

    public Key7(String name) {
        this.name = name;
    }
}
