/*
 * Block identified by a key and its source ids; equality and hashing both use the two fields.
 */
package unnamed;

import java.util.List;

public final class Spacer implements Block {
   public final String key;
   public final List sourceIds;

   @Override
   public final List getSourceIds() {
      return this.sourceIds;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof Spacer) {
         Spacer spacer = (Spacer)other;
         return this.key.equals(spacer.key) && this.sourceIds.equals(spacer.sourceIds);
      } else {
         return false;
      }
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final int hashCode() {
      // The key hash times 31 plus the list hash; a null key or list here throws
      // NullPointerException, as it does in equals.
      return this.sourceIds.hashCode() + this.key.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Spacer(key=" + this.key + ", sourceIds=" + this.sourceIds + ")";
   }

   public Spacer(String key, List sourceIds) {
      this.key = key;
      this.sourceIds = sourceIds;
   }
}
