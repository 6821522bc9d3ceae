// Stand-in for Compose's CompositionContextHolder under its obfuscated name: the remembered owner of a composition context f.
package unnamed;

public class vb0 implements om1 {
    public final vo f;

    public vb0(vo context) {
        this.f = context;
    }
}
