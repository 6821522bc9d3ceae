// Stand-in for Compose's DrawContext under its obfuscated name: j the size, f the canvas and a the DrawTransform of the context being drawn.
package unnamed;

public final class eb {
    public final Object a;
    public final GraphicsLayerScope b;
    // The graphics layer drawn into, when there is one.
    public final Object c;

    public eb(GraphicsLayerScope context, Object transform, Object layer) {
        this.b = context;
        this.a = transform != null ? transform : context != null ? context.transform : null;
        this.c = layer;
    }

    public long j() {
        return b != null ? b.getSize() : 0L;
    }

    public DrawCanvas f() {
        return b.getCanvas();
    }
}
