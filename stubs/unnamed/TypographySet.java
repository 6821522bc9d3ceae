// Stand-in for Material 3's Typography under the name the insert panel uses: the text styles it reads, taken from e92.
package unnamed;

public final class TypographySet {
    public final TextStyleSpec titleMedium;
    public final TextStyleSpec bodyLarge;
    public final TextStyleSpec bodyMedium;
    public final TextStyleSpec bodySmall;

    public TypographySet(e92 typography) {
        this.titleMedium = typography.h;
        this.bodyLarge = typography.j;
        this.bodyMedium = typography.k;
        this.bodySmall = typography.l;
    }
}
