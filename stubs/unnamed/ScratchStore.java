// Stand-in for a library's per-owner scratch storage, made empty and kept for life by ScratchHolder.
package unnamed;

public final class ScratchStore {
}
