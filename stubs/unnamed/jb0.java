// Stand-in for Kotlin's Function4 under an obfuscated name: q invokes it with four arguments.
package unnamed;

public interface jb0 {
    Object q(Object first, Object second, Object third, Object fourth);
}
