// Stand-in for Compose's PersistentCompositionLocalMap under the name ReaderInsertPanel uses; LocalMap is the one implementation.
package unnamed;

public interface LocalValueMap extends ComposeScope {
}
