/*
 * Keeps one spine entry as read from the package document. Its toString prints both fields, for
 * example SpineItem(idref=ch1, linear=true).
 */
package unnamed;

/**
 * An itemref of an EPUB spine: the manifest id it names and whether it is in the linear reading
 * order.
 */
public final class SpineItem {
    public final String idref;
    public final boolean linear;

    public SpineItem(String idref, boolean linear) {
        this.idref = idref;
        this.linear = linear;
    }

    @Override
    public String toString() {
        return "SpineItem(idref=" + idref + ", linear=" + linear + ")";
    }
}
