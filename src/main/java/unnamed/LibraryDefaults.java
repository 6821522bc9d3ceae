/*
 * Holds the shared default LoadMode, set to LoadMode.DEFAULT when the class loads.
 */
package unnamed;

public abstract class LibraryDefaults {
    public static final LoadMode defaultMode = LoadMode.DEFAULT;
}
