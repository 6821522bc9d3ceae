// Stand-in for androidx.collection's ScatterMapKt constants: VALUES is EmptyGroup, the metadata of an empty hash map (all slots empty, then the sentinel).
package unnamed;

public final class LongTable {
    public static final long[] VALUES = {0x80808080808080ffL, -1L};

    private LongTable() {
    }
}
