/*
 * Mapper whose type code picks one conversion among cursors, wrapper values and packed pairs.
 * Codes 0 and 1 read from a Cursor. The remaining codes convert between single float wrappers,
 * pairs of floats and longs that pack two 32-bit halves, with the first component in the high
 * half. Codes 7 to 12 and 17 to 18 form exact inverse pairs. Any unlisted code returns its
 * argument as a Vector2.
 */
package unnamed;

import android.database.Cursor;
import androidx.collection.MutableIntList;

public final class TypeConverter implements Mapper {
    public final int type;

    public TypeConverter(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0: {
                // Returns whether the cursor advanced; the cursor moves forward as a side effect.
                return ((Cursor)p0).moveToNext();
            }
            case 1: {
                // Consumes every remaining row and narrows column 0's long to int, so values
                // outside the int range wrap.
                final Cursor cursor = (Cursor)p0;
                final MutableIntList mutableIntList = new MutableIntList();
                while (cursor.moveToNext()) {
                    mutableIntList.add((int)cursor.getLong(0));
                }
                return Bundle2.fromIntList(mutableIntList);
            }
            case 2: {
                // Casting the Object to float unboxes it, so the argument must be a Float; case 3
                // likewise needs an Integer, which is then widened to float.
                return new FloatValue((float)p0);
            }
            case 3: {
                return new FloatValue((int)p0);
            }
            case 4: {
                // The cast drops the fraction toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
                return (int)((FloatValue)p0).value;
            }
            case 5: {
                return new FloatValue(((FloatWrapper)p0).value);
            }
            case 6: {
                return new FloatWrapper(((FloatValue)p0).value);
            }
            case 7: {
                // The high 32 bits become first and the low 32 bits second, each read back as raw
                // float bits.
                return new PairOfFloats(Float.intBitsToFloat((int)(((PackedFloatPair)p0).packed >> 32)), Float.intBitsToFloat((int)(((PackedFloatPair)p0).packed & 0xFFFFFFFFL)));
            }
            case 8: {
                // Masking second's bits stops a negative float, whose sign bit is set, from
                // sign-extending over first in the high half; using raw bits keeps NaN payloads,
                // so case 7 recovers the same floats.
                return new PackedFloatPair((Float.floatToRawIntBits(((PairOfFloats)p0).second) & 0xFFFFFFFFL) | (long)Float.floatToRawIntBits(((PairOfFloats)p0).first) << 32);
            }
            case 9: {
                return new PairOfFloats(Float.intBitsToFloat((int)(((PackedFloatPairAlt)p0).packed >> 32)), Float.intBitsToFloat((int)(((PackedFloatPairAlt)p0).packed & 0xFFFFFFFFL)));
            }
            case 10: {
                return new PackedFloatPairAlt((Float.floatToRawIntBits(((PairOfFloats)p0).second) & 0xFFFFFFFFL) | (long)Float.floatToRawIntBits(((PairOfFloats)p0).first) << 32);
            }
            case 11: {
                return new PairOfFloats(Float.intBitsToFloat((int)(((Duration)p0).packed >> 32)), Float.intBitsToFloat((int)(((Duration)p0).packed & 0xFFFFFFFFL)));
            }
            case 12: {
                return new Duration((Float.floatToRawIntBits(((PairOfFloats)p0).second) & 0xFFFFFFFFL) | (long)Float.floatToRawIntBits(((PairOfFloats)p0).first) << 32);
            }
            case 13: {
                // Halves are read as signed ints and widened to float, so (3L << 32) | 4 gives
                // (3.0, 4.0).
                return new PairOfFloats((int)(((PackedIntPair)p0).packed >> 32), (int)(((PackedIntPair)p0).packed & 0xFFFFFFFFL));
            }
            case 14: {
                // Math.round rounds halves upward, so (2.5, -1.5) packs as 3 and -1; unlike the
                // float codes, this does not round-trip exactly.
                return new PackedIntPair((Math.round(((PairOfFloats)p0).second) & 0xFFFFFFFFL) | (long)Math.round(((PairOfFloats)p0).first) << 32);
            }
            case 15: {
                return new PairOfFloats((int)(((PackedIntPairClamped)p0).packed >> 32), (int)(((PackedIntPairClamped)p0).packed & 0xFFFFFFFFL));
            }
            case 16: {
                // Negative rounded values are clamped to 0 before packing, so (-3.2, 4.6) packs as
                // 0 in the high half and 5 in the low half.
                final int round = Math.round(((PairOfFloats)p0).first);
                int n;
                if (round >= 0) {
                    n = round;
                }
                else {
                    n = 0;
                }
                final int round2 = Math.round(((PairOfFloats)p0).second);
                int n2;
                if (round2 >= 0) {
                    n2 = round2;
                }
                else {
                    n2 = 0;
                }
                return new PackedIntPairClamped((long)n << 32 | ((long)n2 & 0xFFFFFFFFL));
            }
            case 17: {
                // Rectangle edges copy one to one in left, top, right, bottom order, and case 18
                // reverses it.
                return new FourFloatsAlt(((Rect2)p0).left, ((Rect2)p0).top, ((Rect2)p0).right, ((Rect2)p0).bottom);
            }
            case 18: {
                return new Rect2(((FourFloatsAlt)p0).left, ((FourFloatsAlt)p0).top, ((FourFloatsAlt)p0).right, ((FourFloatsAlt)p0).bottom);
            }
            case 19: {
                return ((FloatValue)p0).value;
            }
            case 20: {
                return ((Point2)p0).x;
            }
            case 21: {
                return ((Point2)p0).y;
            }
            // Any other code, including negative ones, returns the argument itself; it throws
            // ClassCastException unless the argument is a Vector2 or null.
            default: {
                final Vector2 vector2 = (Vector2)p0;
                return vector2;
            }
        }
    }
}
