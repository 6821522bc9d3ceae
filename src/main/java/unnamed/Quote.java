/*
 * Block value made of a key, source ids, nested blocks and a role. equals, hashCode and toString
 * cover all four fields, and the Block accessors return the key and the source ids.
 */
package unnamed;

import java.util.List;

public final class Quote implements Block {
   public final List blocks;
   public final String key;
   public final BlockType role;
   public final List sourceIds;

   public Quote(String key, List sourceIds, List blocks, BlockType role) {
      this.key = key;
      this.sourceIds = sourceIds;
      this.blocks = blocks;
      this.role = role;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Quote)) {
         return false;
      } else {
         Quote that = (Quote)other;
         // key and sourceIds use their own equals, blocks goes through Equality.areEqual, and role
         // is compared by reference with ==.
         if(this.key.equals(that.key) && this.sourceIds.equals(that.sourceIds) && Equality.areEqual(this.blocks, that.blocks) && this.role == that.role) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final String getKey() {
      return this.key;
   }

   @Override
   public final List getSourceIds() {
      return this.sourceIds;
   }

   @Override
   public final int hashCode() {
      // The hash starts from key.hashCode() * 31, folds in sourceIds and then blocks through
      // GraphicsLayers.hashObject with multiplier 31, and finally adds role.hashCode().
      return this.role.hashCode() + GraphicsLayers.hashObject(this.blocks, GraphicsLayers.hashObject(this.sourceIds, this.key.hashCode() * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Quote(key=");
      builder.append(this.key);
      builder.append(", sourceIds=");
      builder.append(this.sourceIds);
      builder.append(", blocks=");
      builder.append(this.blocks);
      builder.append(", role=");
      builder.append(this.role);
      builder.append(')');
      return builder.toString();
   }
}
