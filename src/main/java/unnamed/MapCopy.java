/*
 * Builds an ExtrasBase whose map starts with the source's entries.
 */
package unnamed;

public final class MapCopy
  extends ExtrasBase
{
  public MapCopy(
    final ExtrasBase source
  )
  {
    super();
    this.map.putAll(source.map);
  }
}
