// Stand-in for Compose's Size companion: the packed Size.Unspecified (two NaN floats).
package unnamed;

public final class BaseSizes {
    /** Read to make sure the companion is initialised; it carries no meaning of its own. */
    public static final int INDEX = 0;
    public static final long UNSPECIFIED = 9205357640488583168L;
}
