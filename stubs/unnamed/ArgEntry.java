// Stand-in for Compose's FontVariation.Setting: one axis setting of a variable font.
package unnamed;

public interface ArgEntry {
}
