/*
 * Value record of a charset plus two int sizes, bomBytes and unitBytes. equals, hashCode and
 * toString use all three fields.
 */
package unnamed;

import java.nio.charset.Charset;

public final class XmlSignature2 {
   public final int bomBytes;
   public final Charset charset;
   public final int unitBytes;

   public XmlSignature2(Charset charset, int bomBytes, int unitBytes) {
      this.charset = charset;
      this.bomBytes = bomBytes;
      this.unitBytes = unitBytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XmlSignature2)) {
         return false;
      } else {
         XmlSignature2 that = (XmlSignature2)other;
         if (Equality.areEqual(this.charset, that.charset) && this.bomBytes == that.bomBytes && this.unitBytes == that.unitBytes) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from charset.hashCode() * 31, combines it with bomBytes through
      // GraphicsLayers.hashInt, and then adds the hash of unitBytes.
      return Integer.hashCode(this.unitBytes) + GraphicsLayers.hashInt(this.bomBytes, this.charset.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      // The printed name is XmlSignature, without the 2 that appears in the class name.
      StringBuilder builder = new StringBuilder("XmlSignature(charset=");
      builder.append(this.charset);
      builder.append(", bomBytes=");
      builder.append(this.bomBytes);
      builder.append(", unitBytes=");
      builder.append(this.unitBytes);
      builder.append(')');
      return builder.toString();
   }
}
