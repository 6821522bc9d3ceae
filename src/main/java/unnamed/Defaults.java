/*
 * Holds a shared singleton and the default ComposeScope spec constant.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final ComposeScope DEFAULT_SPEC = ComposeScope.DEFAULT;
}
