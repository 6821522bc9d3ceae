/*
 * Holds one ScratchStore, created per holder and never replaced.
 */
package unnamed;

public final class ScratchHolder {
    public final ScratchStore store;

    public ScratchHolder() {
        store = new ScratchStore();
    }
}
