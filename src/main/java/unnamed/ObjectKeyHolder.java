/*
 * Node factory for KeyNode: create builds a node carrying key, and update overwrites an existing
 * node's key. Equality and hashing depend only on key, so holders with equal keys compare equal
 * and hash alike.
 */
package unnamed;

final class ObjectKeyHolder extends NodeFactory {
   public final ObjectKey key;

   public ObjectKeyHolder(ObjectKey key) {
      this.key = key;
   }

   @Override
   public final NodeBase create() {
      KeyNode node = new KeyNode();
      node.key = this.key;
      return node;
   }

   @Override
   public final void update(NodeBase node) {
      ((KeyNode) node).key = this.key;
   }

   @Override
   public final int hashCode() {
      int result = this.key.hashCode() * 31;
      return Boolean.hashCode(false) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      ObjectKeyHolder holder;
      if (other instanceof ObjectKeyHolder) {
         holder = (ObjectKeyHolder) other;
      } else {
         holder = null;
      }
      return holder != null && this.key.equals(holder.key);
   }
}
