// Stand-in for Kotlin's Ref.FloatRef under its obfuscated name: a float a lambda reads and writes.
package unnamed;

public final class bs1 {
    public float a;
}
