/*
 * Weighted least-recently-used cache. tryPut weighs each value with the weigher and refuses
 * weights that exceed maxSize. It then evicts least recently used entries whose keys are not
 * pinned until the new entry fits. Pinned keys are never removed by trimToSize. currentSize holds
 * the total weight of the stored entries, and evictionCount counts the removals made by
 * trimToSize.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SizeLimitedCache {
   public final LinkedHashMap cache;
   public final long maxSize;
   public final Mapper weigher;
   public long currentSize;
   public long evictionCount;
   public Set pinnedKeys;

   /**
    * A non-positive size fails the requirement; if failRequirement returns, throw null raises a
    * NullPointerException, so construction does not finish.
    */
   public SizeLimitedCache(long size, Mapper weigher) {
      this.maxSize = size;
      this.weigher = weigher;
      if (size <= 0L) {
         CoroutineChecks.failRequirement("Failed requirement.");
         throw null;
      } else {
         // access order, so iteration starts at the least recently used entry
         this.cache = new LinkedHashMap(16, 0.75F, true);
         this.pinnedKeys = EmptySet.INSTANCE;
      }
   }

   /**
    * Walks entries from least to most recently used and removes unpinned ones until currentSize is
    * at most targetSize or no entries are left. Pinned entries can leave the total above the
    * target.
    */
   public final void trimToSize(long targetSize) {
      Iterator it = this.cache.entrySet().iterator();
      while (this.currentSize > targetSize && it.hasNext()) {
         Map.Entry entry = (Map.Entry)it.next();
         if (!this.pinnedKeys.contains(entry.getKey())) {
            this.currentSize -= ((CacheEntry)entry.getValue()).weight;
            it.remove();
            this.evictionCount++;
         }
      }
   }

   public final boolean tryPut(Object key, Object value) {
      long weight = ((Number)this.weigher.invoke(value)).longValue();
      if (weight >= 0L) {
         if (weight <= this.maxSize) {
            LinkedHashMap map = this.cache;
            // On this access-ordered map, get also moves an existing key to the most recently used
            // position.
            CacheEntry oldEntry = (CacheEntry)map.get(key);
            LinkedHashMap pinnedEntries = new LinkedHashMap();
            Iterator iterator = map.entrySet().iterator();

            while(iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               Object entryKey = entry.getKey();
               // Pinned weight excludes the key being written, because its old entry is replaced
               // rather than kept.
               if (this.pinnedKeys.contains(entryKey) && !Equality.areEqual(entryKey, key)) {
                  pinnedEntries.put(entry.getKey(), entry.getValue());
               }
            }

            iterator = pinnedEntries.values().iterator();

            long pinnedSize;
            for(pinnedSize = 0L; iterator.hasNext(); pinnedSize += ((CacheEntry)iterator.next()).weight) {
            }

            // pinned entries cannot be evicted, so they must leave room for the new one
            if (pinnedSize + weight <= this.maxSize) {
               // Example: with maxSize 100, pinned weight 30 and a new weight of 50, the check is
               // 30 + 50 ≤ 100. The old entry for the key is dropped, unpinned entries are trimmed
               // until the total is at most 50, and then the new entry is added.
               if (oldEntry != null) {
                  map.remove(key);
                  this.currentSize -= oldEntry.weight;
               }

               this.trimToSize(this.maxSize - weight);
               map.put(key, new CacheEntry(weight, value));
               this.currentSize += weight;
               return true;
            }
         }
         // The cache is left unchanged when the weight exceeds maxSize or when pinned weight plus
         // this weight exceeds it.
         return false;
      } else {
         CoroutineChecks.failRequirement("Failed requirement.");
         return false;
      }
   }
}
