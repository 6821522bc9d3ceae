// Stand-in for Compose's StateObject as a snapshot records it modified.
package unnamed;

public interface DrawContext {
}
