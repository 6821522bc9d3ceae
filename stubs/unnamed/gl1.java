// Stand-in for Compose's RecomposeScopeImpl under its obfuscated name: d is the block (composer, changed) that re-runs the group.
package unnamed;

public abstract class gl1 {
    public Object d;
}
