// Stand-in for Kotlin's KDeclarationContainer under an obfuscated name: the class or package that owns a callable.
package unnamed;

public interface lk {
    Class getJClass();
}
