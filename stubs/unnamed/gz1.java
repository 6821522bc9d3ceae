// Stand-in for Compose's StaticProvidableCompositionLocal under its obfuscated name: a composition local with a default made on demand.
package unnamed;

public final class gz1 implements LocalMap.Local {
    public final sa0 a;

    public gz1(sa0 defaultFactory) {
        this.a = defaultFactory;
    }

    @Override
    public Object defaultValue(ComposeScope scope) {
        // This makes a new default on every call, whereas Compose computes it once.
        return a.a();
    }
}
