/*
 * Static helpers over colors packed in a long, where the low 6 bits hold a color-space id and the
 * rest hold either 8-bit channels (id 0) or 16-bit half-float channels with a 10-bit alpha. The
 * channel getters unpack one component, describe and withAlpha combine them, and convert maps a
 * color into another space through connectors cached per pair of spaces. Color instances wrap one
 * such long and compare, hash and print by it.
 */
package unnamed;

public final class Color {
   /**
    * The packed bits; equality and hashing use them as they are.
    */
   public final long value;
   public static final int invalidId;
   public static final long black;
   public static final long white;
   public static final long red;
   public static final long blue;
   public static final long transparent;
   public static final long unspecified;
   public static final long BLACK = m82.e(4278190080L);
   public static final long WHITE = m82.e(4294967295L);
   public static final long RED = m82.e(4294901760L);
   public static final long TRANSPARENT = m82.d(0);
   public static final long UNSPECIFIED = 16L;
   // Progress indicators draw no track by default.
   public static final long TRACK_DEFAULT = TRANSPARENT;
   // The painted cover's paper: a warm off-white and a dark brown shade of it.
   public static final long PAPER_LIGHT = m82.e(4294373604L);
   public static final long PAPER_DARK = m82.e(4282069287L);
   // Kotlin's EmptyList, flattened here: the shared empty list.
   public static final java.util.List EMPTY = java.util.Collections.emptyList();
   public static final java.util.List f = EMPTY;
   // Compose's class-stability markers ($stable) read before static accesses.
   public static final int MARKER = 0;
   public static final int STABILITY = 0;

   /**
    * Id 0 keeps alpha in the top byte, scaled by 255; other spaces keep a 10-bit alpha at bits 6
    * to 15, scaled by 1023, so a stored 1023 reads as 1.0.
    */
   public static final float alpha(long color) {
      float component;
      float max;
      if ((0x3fL & color) == 0L) {
         component = (float)n72.h(color >>> 56 & 0xffL);
         max = 255.0F;
      } else {
         component = (float)n72.h(color >>> 6 & 0x3ffL);
         max = 1023.0F;
      }

      return component / max;
   }

   /**
    * For id 0 the channel is the byte at bits 32 to 39; otherwise it is an IEEE half-float at bits
    * 16 to 31 widened to a float. Example: half 0x3C00 has exponent 15 and mantissa 0, becomes
    * float exponent 127 and reads as 1.0.
    */
   public static final float blue(long color) {
      if ((0x3fL & color) == 0L) {
         return (float)n72.h(color >>> 32 & 0xffL) / 255.0F;
      }

      // Decodes the 16-bit half-float component.
      short half = (short)(int)(color >>> 16 & 0xffffL);
      int sign = 0x8000 & half;
      // The half has five exponent bits and ten mantissa bits.
      int exponent = (0xffff & half) >>> 10 & 0x1f;
      int mantissa = half & 0x3ff;
      int bits;
      if (exponent == 0) {
         if (mantissa != 0) {
            // A nonzero mantissa with a zero exponent is a subnormal, which takes this separate
            // path using a60.a instead of rebiasing.
            float result = Float.intBitsToFloat(mantissa + 1056964608) - a60.a;
            if (sign == 0) {
               return result;
            }

            return -result;
         }

         exponent = 0;
         bits = 0;
      } else {
         bits = mantissa << 13;
         if (exponent == 31) {
            // Exponent 31 means infinity or NaN; a NaN also gets the quiet bit so it stays a NaN
            // as a float.
            exponent = 255;
            if (bits != 0) {
               bits |= 0x400000;
            }
         } else {
            // Adding 112 moves from the half bias of 15 to the float bias of 127.
            exponent += 112;
         }
      }

      // Shifting the sign by 16 moves it from half bit 15 to float bit 31.
      return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
   }

   public static final cm colorSpace(long color) {
      // Indexes em.y by the 6-bit id, so ids range from 0 to 63.
      return em.y[(int)(color & 0x3fL)];
   }

   /**
    * Same decoding as blue, reading the byte at bits 40 to 47 or the half-float at bits 32 to 47.
    */
   public static final float green(long color) {
      if ((0x3fL & color) == 0L) {
         return (float)n72.h(color >>> 40 & 0xffL) / 255.0F;
      }

      // Decodes the 16-bit half-float component.
      short half = (short)(int)(color >>> 32 & 0xffffL);
      int sign = 0x8000 & half;
      int exponent = (0xffff & half) >>> 10 & 0x1f;
      int mantissa = half & 0x3ff;
      int bits;
      if (exponent == 0) {
         if (mantissa != 0) {
            float result = Float.intBitsToFloat(mantissa + 1056964608) - a60.a;
            if (sign == 0) {
               return result;
            }

            return -result;
         }

         exponent = 0;
         bits = 0;
      } else {
         bits = mantissa << 13;
         if (exponent == 31) {
            exponent = 255;
            if (bits != 0) {
               bits |= 0x400000;
            }
         } else {
            exponent += 112;
         }
      }

      return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
   }

   /**
    * Same decoding, reading the byte at bits 48 to 55 or the half-float in the top 16 bits.
    */
   public static final float red(long color) {
      if ((0x3fL & color) == 0L) {
         return (float)n72.h(color >>> 48 & 0xffL) / 255.0F;
      }

      // Decodes the 16-bit half-float component.
      short half = (short)(int)(color >>> 48 & 0xffffL);
      int sign = 0x8000 & half;
      int exponent = (0xffff & half) >>> 10 & 0x1f;
      int mantissa = half & 0x3ff;
      int bits;
      if (exponent == 0) {
         if (mantissa != 0) {
            float result = Float.intBitsToFloat(mantissa + 1056964608) - a60.a;
            if (sign == 0) {
               return result;
            }

            return -result;
         }

         exponent = 0;
         bits = 0;
      } else {
         bits = mantissa << 13;
         if (exponent == 31) {
            exponent = 255;
            if (bits != 0) {
               bits |= 0x400000;
            }
         } else {
            exponent += 112;
         }
      }

      return Float.intBitsToFloat(exponent << 23 | sign << 16 | bits);
   }

   /**
    * Prints red, green, blue, alpha and the color space's a field, in that order.
    */
   public static String describe(long color) {
      StringBuilder builder = new StringBuilder();
      builder.append("Color(");
      builder.append(red(color));
      builder.append(", ");
      builder.append(green(color));
      builder.append(", ");
      builder.append(blue(color));
      builder.append(", ");
      builder.append(alpha(color));
      builder.append(", ");
      builder.append(colorSpace(color).a);
      builder.append(')');
      return builder.toString();
   }

   public static final boolean equalsBits(long first, long second) {
      boolean equal;
      if (first == second) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   public static boolean valueEquals(long first, long second) {
      return first == second;
   }

   public static String valueToString(long color) {
      return describe(color);
   }

   /**
    * Rebuilds the color through m82.c, keeping its channels and color space and replacing only
    * alpha.
    */
   public static long withAlpha(float alpha, long color) {
      return m82.c(red(color), green(color), blue(color), alpha, colorSpace(color));
   }

   public static final long convert(long color, cm destination) {
      cm source = colorSpace(color);
      int sourceId = source.c;
      int destinationId = destination.c;
      zp connector;
      // A negative id on either side skips the cache, so a new connector is built on every such
      // call.
      if ((sourceId | destinationId) < 0) {
         connector = x4.p(source, destination);
      } else {
         sz0 cache = aq.a;
         // Both ids fit in 6 bits, so source in the low bits and destination shifted by 6 gives
         // one key per pair; source 2 to destination 1 is key 66.
         int cacheKey = sourceId | destinationId << 6;
         Object cached = cache.b(cacheKey);
         if (cached == null) {
            cached = x4.p(source, destination);
            cache.h(cacheKey, cached);
         }

         connector = (zp)cached;
      }

      return connector.a(color);
   }

   public Color(long value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      // Only another Color with identical bits is equal, so the same channels in another space
      // differ.
      if (other instanceof Color && this.value == ((Color)other).value) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return describe(this.value);
   }

   static {
      invalidId = 0;
      black = m82.e(4278190080L);
      m82.e(4282664004L);
      m82.e(4287137928L);
      m82.e(4291611852L);
      white = m82.e(4294967295L);
      red = m82.e(4294901760L);
      m82.e(4278255360L);
      blue = m82.e(4278190335L);
      m82.e(4294967040L);
      m82.e(4278255615L);
      m82.e(4294902015L);
      transparent = m82.d(0);
      // Built through m82.c from zero channels in em.u rather than from a bit constant.
      unspecified = m82.c(0.0F, 0.0F, 0.0F, 0.0F, em.u);
   }
}
