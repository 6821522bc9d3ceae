/*
 * Turns the hash table in source.b into an eb2. It scans the control words for occupied slots,
 * appends each slot's int key to a list and maps that key in k4Set to a db2 built from the
 * converter's Mapper and the stored gl0. Keys 0 and source.a are added when the table's a check
 * fails for them, and the list is sorted.
 */
package unnamed;

import java.util.Arrays;

public final class IndexedSetSnapshot implements w00 {
    public final hl0 source;

    public IndexedSetSnapshot(hl0 source) {
        this.source = source;
    }

    @Override
    public final eb2 a(j62 converter) {
        hl0 source = this.source;
        ni0 slotTable = source.b;
        // Capacity is two above slotTable.e, matching the two keys that may be added after the
        // scan.
        rz0 subsectionsData = new rz0(slotTable.e + 2);
        sz0 k4Set = new sz0(slotTable.e);

        int[] nonEmptyIndexes = slotTable.b;
        Object[] subsections = slotTable.c;
        long[] metadata = slotTable.a;
        int lastGroup = metadata.length - 2;

        // Each metadata word holds eight control bytes; a byte below 0x80 marks an occupied slot
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group but the last and 7 for the last: with lastGroup 2,
                    // group 0 gives 8 - 0 and group 2 gives 8 - 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            // Slot 3 of group 1 maps to index 11 in both parallel arrays.
                            int index = (group << 3) + slot;
                            int nonEmptyIndex = nonEmptyIndexes[index];
                            gl0 subsection = (gl0) subsections[index];
                            subsectionsData.a(nonEmptyIndex);
                            k4Set.h(nonEmptyIndex, new db2((na) ((Mapper) converter.b).l(subsection.a), subsection.b));
                        }
                        word >>= 8;
                    }
                    // Only the last group yields fewer than 8, so the scan ends after it.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }

        if (!slotTable.a(0)) {
            int currentSize = subsectionsData.b;
            if (currentSize < 0) {
                CoroutineChecks.m("Index must be between 0 and size");
                return null;
            }
            // Puts key 0 first: ByteFormat.T moves the entries up one place, 0 is written at the
            // front and the size grows by one. A negative size goes to CoroutineChecks.m and
            // yields null.
            subsectionsData.b(currentSize + 1);
            int[] array = subsectionsData.a;
            int size = subsectionsData.b;
            if (size != 0) {
                ByteFormat.T(array, array, 1, 0, size);
            }
            array[0] = 0;
            subsectionsData.b++;
        }

        if (!slotTable.a(source.a)) {
            subsectionsData.a(source.a);
        }

        int size2 = subsectionsData.b;
        if (size2 != 0) {
            int[] array2 = subsectionsData.a;
            array2.getClass();
            // Only the first size entries are sorted, giving ascending keys whatever the slot
            // order was.
            Arrays.sort(array2, 0, size2);
        }

        return new eb2(subsectionsData, k4Set, source.a, b10.b);
    }
}
