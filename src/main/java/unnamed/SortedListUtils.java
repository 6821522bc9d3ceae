package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Helpers for sorted anchor lists and packed node arrays.
 */
public abstract class SortedListUtils
{
  /**
   * Each node takes five ints. The size is word 4 plus the set bits that word 1 keeps above bit
   * 27. For example, word 1 of 0x30000000 adds 2.
   */
  public static final int getNodeSize(
    final int[] nodes,
    final int index
  )
  {
    return nodes[index * 5 + 4] + Integer.bitCount(
      nodes[index * 5 + 1] >> 28
    );
  }

  // Replaces the low bits of the packed word, keeping its top six bits.
  public static final void setNodeCount(
    final int[] nodes,
    final int index,
    final int count
  )
  {
    // The count must be non-negative and below 2^26, or the OR spills into the kept top bits.
    nodes[index * 5 + 1] = count | nodes[index * 5 + 1] & 0xfc000000;
  }

  /**
   * A negative location counts back from the end. With a collection size of 10, -2 means 8. The
   * result is the matching position, or -(insertion point + 1).
   */
  public static final int binarySearch(
    final ArrayList<SlotAnchor> list,
    final int elementIndex,
    final int collectionSize
  )
  {
    int first = 0;
    int last = list.size() - 1;

    while (first <= last)
    {
      int middle = (first + last) >>> 1;

      var element = list.get(middle);
      int middleIndex = element.location;
      if (middleIndex < 0)
      {
        middleIndex += collectionSize;
      }

      if (middleIndex < elementIndex)
      {
        first = middle + 1;
      }
      else if (middleIndex > elementIndex)
      {
        last = middle - 1;
      }
      else
      {
        return middle;
      }
    }
    return -(first + 1);
  }

  public static final int findInsertionPoint(
    final ArrayList<SlotAnchor> list,
    final int elementIndex,
    final int collectionSize
  )
  {
    int index = binarySearch(list, elementIndex, collectionSize);
    if (index >= 0)
    {
      // Element already exists at this position
      return index;
    }

    // Element does not exist, return the position where it should go
    return -(index + 1);
  }

  public static final void throwConcurrentModification()
  {
    throw new ConcurrentModificationException();
  }

  public static final CompositionRecord requireComposition(CompositionRecord record)
  {
    if (record != null)
    {
      return record;
    }
    ComposeErrors.composeRuntimeError("Inconsistent composition");
    Errors.unreachable();
    return null;
  }
}
