// Stand-in for Compose's PersistentCompositionLocalMap under its obfuscated name; LocalMap is the one implementation.
package unnamed;

public interface xa1 extends ComposeScope {
}
