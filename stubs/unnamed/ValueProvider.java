// Stand-in for a Kotlin () -> T lambda as Compose's provider parameters take it (e.g. a popup's offset provider).
package unnamed;

public interface ValueProvider {
    Object get();
}
