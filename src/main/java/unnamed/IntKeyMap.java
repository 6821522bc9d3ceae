/*
 * Read side of an int-keyed open-addressing hash map. Slot states live in control bytes, packed
 * eight per long, beside parallel keys and values arrays indexed by slot. A lookup hashes the key
 * and uses its low 7 bits as a tag, matching it against eight control bytes at once. It probes
 * further groups with a growing stride until a group shows an empty byte. equals, hashCode and
 * toString walk the control words instead, visiting only bytes with the high bit clear, which mark
 * full slots.
 */
package unnamed;

public abstract class IntKeyMap {
    public long[] controlBytes;
    public int[] keys;

    public int size;
    public int mask;

    public Object[] values;

    // open-addressing probe over groups of 8 control bytes
    public final boolean containsKey(int key) {
        // The multiply-and-xor spreads the key's bits so the low 7 bits (the tag) and the
        // remaining bits (the probe start) both vary.
        int hash = Integer.hashCode(key) * -862048943;
        int randomizedHash = hash ^ hash << 16;
        int lowBits = randomizedHash & 0x7F;
        int mask = this.mask;
        int probeIndex = randomizedHash >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] controlBytes = this.controlBytes;
            int wordIndex = probeIndex >> 3;
            // Groups can start at any slot, so eight bytes are read from two words. For probeIndex
            // 13, wordIndex is 1 and shift is 40: three bytes come from word 1 and five from word
            // 2. A word must therefore exist after wordIndex for every start.
            int shift = (probeIndex & 7) << 3;
            long lowWord = controlBytes[wordIndex] >>> shift;
            // Java masks shift counts to 6 bits, so when shift is 0 the left shift by 64 - shift
            // would keep the whole next word; -(long)shift >> 63 is all ones only when shift > 0
            // and zeroes that part otherwise.
            long controlWord = controlBytes[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | lowWord;
            // Multiplying the tag broadcasts it into all eight bytes, so the xor zeroes bytes
            // equal to it, and the next step flags zero bytes in their high bit; a flag is only a
            // candidate, which is why the key is compared.
            long matchDomain = lowBits * 72340172838076673L ^ controlWord;
            long matches = ~matchDomain & matchDomain - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
                    if (keys[slot] != key) {
                        // Clears the lowest flagged byte to try the next candidate in the same
                        // group.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // A byte with its high bit set and bit 1 clear ends the search: the key cannot
                    // sit further along. Otherwise the stride grows by 8 each round (8, 16,
                    // 24...), wrapping through mask.
                    if ((controlWord & ~controlWord << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = probeIndex + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    public final Object get(int key) {
        int hash = Integer.hashCode(key) * -862048943;
        int randomizedHash = hash ^ hash << 16;
        int lowBits = randomizedHash & 0x7F;
        int mask = this.mask;
        int probeIndex = randomizedHash >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] controlBytes = this.controlBytes;
            int wordIndex = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long lowWord = controlBytes[wordIndex] >>> shift;
            long controlWord = controlBytes[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | lowWord;
            long matchDomain = lowBits * 72340172838076673L ^ controlWord;
            long matches = ~matchDomain & matchDomain - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & mask;
                    if (keys[slot] != key) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    if ((controlWord & ~controlWord << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        probeIndex = probeIndex + probeOffset & mask;
                        break;
                    }
                    slot = -1;
                }
                // A null return covers both an absent key and a key mapped to null; containsKey
                // tells them apart, as equals does.
                if (slot >= 0) {
                    return values[slot];
                }
                return null;
            }
        }
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntKeyMap)) {
            return false;
        }
        IntKeyMap other = (IntKeyMap) o;
        // Sizes are compared first, so checking that each entry here exists in other is enough to
        // prove equality.
        if (other.size != size) {
            return false;
        }
        int[] _keys = keys;
        Object[] _values = values;
        long[] _controlBytes = controlBytes;
        int lastIndex = _controlBytes.length - 2;
        if (lastIndex >= 0) {
            int _index = 0;
            do {
                long _slot = _controlBytes[_index];
                // The decimal constant is the same per-byte high-bit mask used in lookups. A word
                // is skipped when all eight bytes have the high bit set and bit 0 clear, meaning
                // none is full.
                long _specialEmptyAndEmpty = ~(_slot << 7) & _slot & -9187201950435737472L;
                if (_specialEmptyAndEmpty != -9187201950435737472L) {
                    long _slot2 = _slot;
                    // This is 8 for every word before lastIndex and 7 at lastIndex, where the
                    // difference is 0 and ~0 >>> 31 is 1. The last scanned word therefore visits
                    // seven slots, and the method returns after it.
                    int _bitCount = 8 - (~(_index - lastIndex) >>> 31);
                    for (int i = 0; i < _bitCount; i++) {
                        if ((_slot2 & 0xFF) < 128) {
                            int j = (_index << 3) + i;
                            int k = _keys[j];
                            Object v = _values[j];
                            // A null value matches only if other holds k and maps it to null.
                            if (v == null) {
                                if (other.get(k) != null || !other.containsKey(k)) {
                                    return false;
                                }
                            }
                            else if (!v.equals(other.get(k))) {
                                return false;
                            }
                        }
                        _slot2 >>= 8;
                    }
                    if (_bitCount != 8) {
                        return true;
                    }
                }
                if (_index == lastIndex) {
                    return true;
                }
                _index++;
            } while (_index < _controlBytes.length);
            return true;
        }
        return true;
    }

    public final int hashCode() {
        int result = 0;
        int[] _keys = keys;
        Object[] _values = values;
        long[] _controlBytes = controlBytes;
        int lastIndex = _controlBytes.length - 2;
        if (lastIndex >= 0) {
            int _index = 0;
            do {
                long _slot = _controlBytes[_index];
                long _specialEmptyAndEmpty = ~(_slot << 7) & _slot & -9187201950435737472L;
                if (_specialEmptyAndEmpty != -9187201950435737472L) {
                    long _slot2 = _slot;
                    int _bitCount = 8 - (~(_index - lastIndex) >>> 31);
                    for (int i = 0; i < _bitCount; i++) {
                        if ((_slot2 & 0xFF) < 128) {
                            int j = (_index << 3) + i;
                            int k = _keys[j];
                            Object v = _values[j];
                            // Sums each entry's key and value hashes, so the result does not
                            // depend on slot order and maps with equal entries hash equal.
                            result += Integer.hashCode(k) ^ (v != null ? v.hashCode() : 0);
                        }
                        _slot2 >>= 8;
                    }
                    if (_bitCount != 8) {
                        return result;
                    }
                }
                if (_index == lastIndex) {
                    return result;
                }
                _index++;
            } while (_index < _controlBytes.length);
        }
        return result;
    }

    public final String toString() {
        int count;
        if (size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder().append('{');
        int[] _keys = keys;
        Object[] _values = values;
        long[] _controlBytes = controlBytes;
        int lastIndex = _controlBytes.length - 2;
        if (lastIndex >= 0) {
            int _index = 0;
            count = 0;
            do {
                long _slot = _controlBytes[_index];
                long _specialEmptyAndEmpty = ~(_slot << 7) & _slot & -9187201950435737472L;
                if (_specialEmptyAndEmpty != -9187201950435737472L) {
                    long _slot2 = _slot;
                    int _bitCount = 8 - (~(_index - lastIndex) >>> 31);
                    for (int i = 0; i < _bitCount; i++) {
                        if ((_slot2 & 0xFF) < 128) {
                            int j = (_index << 3) + i;
                            int k = _keys[j];
                            Object v = _values[j];
                            sb.append(k).append("=");
                            // A map stored as its own value prints as "(this)" rather than
                            // recursing forever.
                            if (v == this) {
                                v = "(this)";
                            }
                            sb.append(v);
                            count++;
                            // count is checked against size, so no separator follows the last
                            // entry.
                            if (count < size) {
                                sb.append(", ");
                            }
                        }
                        _slot2 >>= 8;
                    }
                    if (_bitCount != 8) {
                        break;
                    }
                }
                if (_index == lastIndex) {
                    break;
                }
                _index++;
            } while (_index < _controlBytes.length);
        }
        return sb.append('}').toString();
    }
}
