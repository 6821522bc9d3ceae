/*
 * An immutable value compared by count and map contents; hashCode is a * 31 plus the map's hash,
 * so a = 3 with an empty map hashes to 93.
 */
package unnamed;

import java.util.Map;

/** The pages the reader can show: a how many there are, b the ready ones by index (Integer to Label). */
public final class ResolvedPages {
    public final int a;
    public final Map b;

    public ResolvedPages(int a, Map b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedPages)) {
            return false;
        }
        ResolvedPages pages = (ResolvedPages) other;
        return a == pages.a && b.equals(pages.b);
    }

    @Override
    public int hashCode() {
        return a * 31 + b.hashCode();
    }
}
