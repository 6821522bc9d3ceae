// Stand-in for AndroidX's LifecycleOwner under its obfuscated name: what owns a lifecycle.
package unnamed;

public interface js0 extends ScopeProvider {
}
