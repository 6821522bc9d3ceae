/*
 * Set of four edge rulers in one of two forms: a named set whose edges are fresh me0 rulers, or a
 * combination of other sets whose edges are built from the matching edges of every member. The id
 * picks the form and data holds the label (id 1) or the member array (id 0), so toString and the
 * constructors cast data by that id.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
   public final int id;
   public final Serializable data;
   public final me0 left;
   public final me0 top;
   public final me0 right;
   public final me0 bottom;

   public final me0 getBottom() {
      return this.bottom;
   }

   public final me0 getLeft() {
      return this.left;
   }

   public final me0 getRight() {
      return this.right;
   }

   public final me0 getTop() {
      return this.top;
   }

   @Override
   public final String toString() {
      switch (this.id) {
         case 0:
            StringBuilder builder = new StringBuilder();
            builder.append("innermostOf(");
            int count = 0;

            // Prints innermostOf(a, b, ...) with a separator before each member after the first,
            // each member written by dz.r; an empty array prints innermostOf().
            for (RectRulers ruler : (RectRulers[])this.data) {
               count++;
               if (count > 1) {
                  builder.append(", ");
               }

               dz.r(builder, ruler, null);
            }

            builder.append(")");
            return builder.toString();
         default:
            return "RectRulers(" + (String)this.data + ")";
      }
   }

   public RectRulers(String label) {
      this.id = 1;
      this.data = label;
      // Left and right rulers are created with 1, top and bottom with 0, matching the combined
      // form.
      this.left = new me0(1, null);
      this.top = new me0(0, null);
      this.right = new me0(1, null);
      this.bottom = new me0(0, null);
   }

   public RectRulers(RectRulers[] rulers) {
      this.id = 0;
      this.data = rulers;
      int length = rulers.length;
      me0[] lefts = new me0[length];

      for (int index = 0; index < length; index++) {
         lefts[index] = ((RectRulers[])this.data)[index].getLeft();
      }

      // Each edge collects that edge from every member in array order; left and right use pb2 with
      // 0 and 1, top and bottom use le0 with 0 and 1.
      this.left = new me0(1, new pb2(lefts, 0));
      length = ((RectRulers[])this.data).length;
      me0[] tops = new me0[length];

      for (int index = 0; index < length; index++) {
         tops[index] = ((RectRulers[])this.data)[index].getTop();
      }

      this.top = new me0(0, new le0(tops, 0));
      length = ((RectRulers[])this.data).length;
      me0[] rights = new me0[length];

      for (int index = 0; index < length; index++) {
         rights[index] = ((RectRulers[])this.data)[index].getRight();
      }

      this.right = new me0(1, new pb2(rights, 1));
      length = ((RectRulers[])this.data).length;
      me0[] bottoms = new me0[length];

      for (int index = 0; index < length; index++) {
         bottoms[index] = ((RectRulers[])this.data)[index].getBottom();
      }

      this.bottom = new me0(0, new le0(bottoms, 1));
   }
}
