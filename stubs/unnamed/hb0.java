// Stand-in for Kotlin's Function2 under its obfuscated name: a two-argument function object.
package unnamed;

public interface hb0 {
    Object g(Object first, Object second);
}
