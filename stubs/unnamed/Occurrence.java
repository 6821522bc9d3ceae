// Stand-in for a value read during composition, with the remembered object that read it.
package unnamed;

public final class Occurrence {
    public final Object value;
    public final ElementRef item;

    public Occurrence(Object value, ElementRef item) {
        this.value = value;
        this.item = item;
    }
}
