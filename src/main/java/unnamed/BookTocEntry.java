/*
 * Value type for a table-of-contents node. Equality, hash and string form all cover the title, the
 * location and the children, so two entries match only when their nested lists match too.
 */
package unnamed;

import java.util.List;

/**
 * One table-of-contents entry: a title, a location and nested sub-entries.
 */
public final class BookTocEntry {

   public final String title;
   public final BookLocation location;
   public final List children;

   /**
    * The fields are set before the check runs. A blank title calls CoroutineChecks.fail, and if
    * that returns, throw null raises a NullPointerException, so no entry with a blank title is
    * ever returned.
    */
   public BookTocEntry(String title, BookLocation location, List children) {
      this.title = title;
      this.location = location;
      this.children = children;
      if (StringUtils.isBlank(title)) {
         CoroutineChecks.fail("Table-of-contents title must not be blank");
         throw null;
      }
   }

   /**
    * Leaf form, where the children default to the shared EmptyCollections.LIST.
    */
   public BookTocEntry(String title, BookLocation location) {
      this(title, location, EmptyCollections.LIST);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BookTocEntry)) {
         return false;
      } else {
         BookTocEntry entry = (BookTocEntry)other;
         if (!Equality.areEqual(this.title, entry.title)) {
            return false;
         } else if (Equality.areEqual(this.location, entry.location)) {
            return Equality.areEqual(this.children, entry.children);
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the 31 multiplier over the same three fields that equals compares, so equal entries
      // get equal hashes.
      int titleHash = this.title.hashCode();
      return (31 * (31 * titleHash + this.location.hashCode()) + this.children.hashCode());
   }

   @Override
   public String toString() {
      return "BookTocEntry(title=" + this.title + ", location=" + this.location + ", children=" + this.children + ")";
   }
}
