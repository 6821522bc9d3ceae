/*
 * Holds a shared Holder and a shared HolderDefault, both created when the class initializes.
 */
package unnamed;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
    public static final HolderDefault DEFAULT = new HolderDefault();
}
