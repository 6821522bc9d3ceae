// Stand-in for Compose's IntObjectMap under an obfuscated name (the slot table's source-information map, a keyframes
// config's keyframes), in its open-addressing layout: a the metadata words (a control byte a slot, below 0x80 when the
// slot is full), b the keys, c the values, e the size. It starts empty, as Compose's empty map does.
package unnamed;

public final class ni0 {
    public long[] a = {0x80808080808080FFL, -1L};
    public int[] b = new int[0];
    public Object[] c = new Object[0];
    public int e;

    /** containsKey. */
    public boolean a(int key) {
        return slotOf(key) >= 0;
    }

    /** get: the value under key, or null. */
    public Object b(int key) {
        int slot = slotOf(key);
        return slot >= 0 ? c[slot] : null;
    }

    private int slotOf(int key) {
        // Scans every slot in order; Compose's map probes from the key's hash group instead, with
        // the same result.
        for (int slot = 0; slot < b.length; slot++) {
            if ((a[slot >> 3] >> ((slot & 7) << 3) & 0xffL) < 0x80L && b[slot] == key) {
                return slot;
            }
        }
        return -1;
    }
}
