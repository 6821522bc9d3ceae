// Stand-in for Kotlin's Ref.FloatRef as a semantics scroll uses it: the distance scrolled so far.
package unnamed;

public final class ValueRef {
    public float value;
}
