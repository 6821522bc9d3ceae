// Stand-in for Compose Material's ripple StateLayer under an obfuscated name: a bounded, b the ripple alpha
// provider (fw), c the layer's alpha Animatable, d the stack of active interactions, e the one shown now.
package unnamed;

public final class ik {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
