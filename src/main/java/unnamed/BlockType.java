/*
 * Enum with two constants, CITE and EPIGRAPH, and no other state.
 */
package unnamed;

public enum BlockType {
    CITE,
    EPIGRAPH;

    private BlockType() {
    }
}
