/*
 * Holds one shared Key4 built from DefaultFactory.THEME, reachable both as a field and through
 * getInstance.
 */
package unnamed;

public abstract class ThemeHolder {
    public static final Key4 instance = new Key4(DefaultFactory.THEME);

    public static final Key4 getInstance() {
        return instance;
    }
}
