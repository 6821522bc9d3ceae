// Stand-in for Compose's SolidColor brush under its obfuscated name: a is the packed color.
package unnamed;

/**
 * Unlike Compose's SolidColor, two of these are equal only when they are the same object, not when
 * their colors match.
 */
public final class xx1 {
    public final long a;

    public xx1(long color) {
        this.a = color;
    }
}
