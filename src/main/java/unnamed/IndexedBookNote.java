/*
 * Value holder for a parsed note together with its ordinal, preview content and references.
 * equals, hashCode and toString all cover these four fields in the same order.
 */
package unnamed;

import java.util.List;

public final class IndexedBookNote {
   public final ParsedBlock note;
   public final int ordinal;
   public final List previewContent;
   public final List references;

   /**
    * previewContent arrives as an EntryList but is stored and compared as a plain List.
    */
   public IndexedBookNote(ParsedBlock note, int ordinal, EntryList previewContent, List references) {
      this.note = note;
      this.ordinal = ordinal;
      this.previewContent = previewContent;
      this.references = references;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IndexedBookNote)) {
         return false;
      } else {
         IndexedBookNote that = (IndexedBookNote)other;
         // note and references are compared with their own equals, ordinal by value, and
         // previewContent through Equality.areEqual.
         if (this.note.equals(that.note) && this.ordinal == that.ordinal && Equality.areEqual(this.previewContent, that.previewContent) && this.references.equals(that.references)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from note.hashCode() * 31, folds in the ordinal and then previewContent
      // with the GraphicsLayers helpers using multiplier 31, and finally adds
      // references.hashCode().
      return this.references.hashCode() + GraphicsLayers.hashObject(this.previewContent, GraphicsLayers.hashInt(this.ordinal, this.note.hashCode() * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("IndexedBookNote(note=");
      builder.append(this.note);
      builder.append(", ordinal=");
      builder.append(this.ordinal);
      builder.append(", previewContent=");
      builder.append(this.previewContent);
      builder.append(", references=");
      builder.append(this.references);
      builder.append(')');
      return builder.toString();
   }
}
