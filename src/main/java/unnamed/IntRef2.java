/*
 * Mutable int box starting at 0, whose toString shows the value plus its hashCode in base 16.
 */
package unnamed;

public final class IntRef2 {
   public int element;

   @Override
   public final String toString() {
      int value = this.element;
      int hash = this.hashCode();
      oo1.n(16);
      String hex = Integer.toString(hash, 16);
      return "IntRef(element = " + value + ")@" + hex;
   }

   public IntRef2() {
      this.element = 0;
   }
}
