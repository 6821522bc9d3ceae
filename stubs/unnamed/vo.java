// Stand-in for Compose's CompositionContext under its obfuscated name: what a subcomposition's owner refers to.
package unnamed;

public abstract class vo {
}
