/*
 * An immutable record of one flow leaf and its position. getOffset and getGlobalOffset return the
 * same stored offset, and getItem returns the block. Equality and hash take the block, offset and
 * depth together, so the same block at another offset or depth is a different entry. A null block
 * throws NullPointerException in the constructor.
 */
package unnamed;

/**
 * One leaf block of the reading flow: the block, the global character offset where it starts
 * (each leaf takes its text length plus one separator) and how many groups enclose it.
 */
public final class EntryHolder {
    public final BlockNode block;
    public final long position;
    public final int depth;

    public EntryHolder(BlockNode block, long position, int depth) {
        if (block == null) {
            throw new NullPointerException("block");
        }
        this.block = block;
        this.position = position;
        this.depth = depth;
    }

    public BlockNode getItem() {
        return this.block;
    }

    public long getOffset() {
        return this.position;
    }

    public long getGlobalOffset() {
        return this.position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryHolder)) {
            return false;
        }
        EntryHolder that = (EntryHolder) other;
        return this.block.equals(that.block) && this.position == that.position && this.depth == that.depth;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier scheme over all three fields; Long.hashCode folds the
        // 64-bit offset into an int.
        return (this.block.hashCode() * 31 + Long.hashCode(this.position)) * 31 + this.depth;
    }

    @Override
    public String toString() {
        return "FlowItem(block=" + this.block + ", globalOffset=" + this.position + ", depth=" + this.depth + ")";
    }
}
