// Stand-in for kotlinx.coroutines' DispatchedTask under its obfuscated name: v takes the state to resume with, f its exception (or null), g its value.
package unnamed;

public abstract class fj {
    public abstract Object v();

    public abstract Throwable f(Object state);

    public abstract Object g(Object state);
}
