// Stand-in for Compose's Saver (SaverKt.Saver, kind 28) under its obfuscated name: a save and a restore function.
package unnamed;

public final class vh0 {
    public final int a;
    public final hb0 b;
    public final Mapper c;

    public vh0(int kind, hb0 save, Mapper restore) {
        this.a = kind;
        this.b = save;
        this.c = restore;
    }

    public Object save(Object scope, Object value) {
        return b.g(scope, value);
    }

    public Object restore(Object saved) {
        return c.invoke(saved);
    }
}
