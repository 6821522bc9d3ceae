/*
 * Holds DEFAULT_SIZE, copied from BaseSizes.UNSPECIFIED when the class initializes.
 */
package unnamed;

public abstract class DefaultSizes {
    public static final long DEFAULT_SIZE;

    static {
        int n = BaseSizes.INDEX;
        DEFAULT_SIZE = BaseSizes.UNSPECIFIED;
    }
}
