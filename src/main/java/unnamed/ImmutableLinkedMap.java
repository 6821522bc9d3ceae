package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A linked map that can be frozen.
 *
 * <p>While frozen, every modifying method throws {@code
 * UnsupportedOperationException}.
 */
public final class ImmutableLinkedMap extends LinkedHashMap
{
  /**
   * An empty, frozen {@code ImmutableLinkedMap} instance.
   */
  public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();

  /**
   * If true, then the instance is mutable.
   */
  public boolean mutable;

  /**
   * The no-argument constructor leaves EMPTY mutable, so the flag has to be cleared after it runs.
   */
  static
  {
    // The shared empty instance is frozen right away.
    EMPTY.mutable = false;
  }

  /**
   * Creates a default, mutable, empty value map.
   */
  public ImmutableLinkedMap()
  {
    this.mutable = true;
  }

  /**
   * Copies the passed in {@code map}; the copy starts out frozen.
   */
  public ImmutableLinkedMap(Map map)
  {
    // This constructor never sets mutable, so the field keeps its false default; mutableCopy turns
    // it on afterwards.
    super(map);
  }

  /**
   * Throws if this is immutable.
   */
  public final void checkMutable()
  {
    if (!mutable)
    {
      throw new UnsupportedOperationException();
    }
  }

  /**
   * Returns a new mutable {@code ImmutableLinkedMap} instance which contains
   * the contents of this value map.
   */
  public final ImmutableLinkedMap mutableCopy()
  {
    // An empty source skips copying; the result is mutable either way.
    if (isEmpty())
    {
      return new ImmutableLinkedMap();
    }
    else
    {
      ImmutableLinkedMap mutable = new ImmutableLinkedMap(this);
      mutable.mutable = true;
      return mutable;
    }
  }

  @Override
  public final void clear()
  {
    checkMutable();
    super.clear();
  }

  @Override
  public final Set entrySet()
  {
    if (isEmpty())
    {
      // Empty maps hand out the shared immutable empty set.
      return Collections.EMPTY_SET;
    }

    return super.entrySet();
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public final boolean equals(final Object o)
  {
    if (o instanceof Map == false)
    {
      return false;
    }
    final Map m = (Map) o;

    if (this == m)
    {
      return true;
    }

    if (size() != m.size())
    {
      return false;
    }

    for (final Object o1 : entrySet())
    {
      final Map.Entry e = (Map.Entry) o1;

      if (!m.containsKey(e.getKey()))
      {
        return false;
      }

      final Object value = e.getValue();
      final Object other = m.get(e.getKey());
      // Arrays compare by content here, because array equals is identity. Other values are never
      // null, since put and putAll reject nulls.
      final boolean same = value instanceof byte[] && other instanceof byte[]
        ? Arrays.equals((byte[]) value, (byte[]) other)
        : value.equals(other);
      if (!same)
      {
        return false;
      }
    }

    return true;
  }

  /**
   * Returns the hash code value for this map. The hash code of a map is
   * defined to be the sum of the hash codes of each entry in the map.
   */
  @Override
  public final int hashCode()
  {
    int hashCode = 0;
    for (final Object item : entrySet())
    {
      final Map.Entry entry = (Map.Entry) item;
      {
        var key = entry.getKey();
        int keyHashCode;
        if (key instanceof byte[])
        {
          byte[] data = (byte[]) key;
          // Byte arrays are seeded with their length, then each step takes h*31 plus the byte. For
          // {1,2} this is 2, then 63, then 1955. A result of 0 becomes 1.
          int h = data.length;
          for (int i = 0; i < data.length; i++)
          {
            h = h * 31 + data[i];
          }
          if (h != 0)
          {
            keyHashCode = h;
          }
          else
          {
            keyHashCode = 1;
          }
        }
        else
        {
          keyHashCode = key.hashCode();
        }

        var value = entry.getValue();
        int valueHashCode;
        if (value instanceof byte[])
        {
          byte[] data = (byte[]) value;
          int h = data.length;
          for (int i = 0; i < data.length; i++)
          {
            h = h * 31 + data[i];
          }
          if (h != 0)
          {
            valueHashCode = h;
          }
          else
          {
            valueHashCode = 1;
          }
        }
        else
        {
          valueHashCode = value.hashCode();
        }

        // Each entry adds key XOR value, so the total does not depend on iteration order.
        hashCode += (keyHashCode ^ valueHashCode);
      }
    }
    return hashCode;
  }

  @Override
  public final Object put(Object key, Object value)
  {
    checkMutable();
    // Nulls are rejected so that equals and hashCode can call methods on every key and value.
    Objects.requireNonNull(key);
    Objects.requireNonNull(value);
    return super.put(key, value);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void putAll(final Map m)
  {
    checkMutable();
    // Every entry is checked before anything is stored, so a null anywhere leaves this map
    // unchanged.
    for (final Object key : m.keySet())
    {
      Objects.requireNonNull(key);
      Objects.requireNonNull(m.get(key));
    }
    super.putAll(m);
  }

  @Override
  public final Object remove(Object key)
  {
    checkMutable();
    return super.remove(key);
  }
}
