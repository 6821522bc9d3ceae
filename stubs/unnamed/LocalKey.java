// Stand-in for Compose's CompositionLocal: a key for a value provided to a part of the composition, with a default where none is provided.
package unnamed;

/**
 * The default comes from defaultFactory (a Computation, or a Mapper given the locals in effect); a
 * key without one has no default and reading it where nothing is provided is an error, as with
 * Compose's platform locals.
 */
public class LocalKey implements LocalMap.Local {
    public final String name;
    public final Object defaultFactory;

    public LocalKey(String name, Object defaultFactory) {
        this.name = name;
        this.defaultFactory = defaultFactory;
    }

    @Override
    public Object defaultValue(ComposeScope scope) {
        if (defaultFactory instanceof Computation) {
            return ((Computation) defaultFactory).compute();
        }
        if (defaultFactory instanceof Mapper) {
            return ((Mapper) defaultFactory).invoke(scope);
        }
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    @Override
    public String toString() {
        return "CompositionLocal(" + name + ")";
    }
}
