/*
 * Two shared Corner values, built from 8 and 9, for small and large rounding.
 */
package unnamed;

public final class StyleConstants {
    public static final Corner ROUNDED_SMALL = new Corner(8);
    public static final Corner ROUNDED_LARGE = new Corner(9);
}
