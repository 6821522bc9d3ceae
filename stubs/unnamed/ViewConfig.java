// Stand-in for Compose's ViewConfiguration: the touch settings that LocalViewConfiguration provides.
package unnamed;

public interface ViewConfig {
}
