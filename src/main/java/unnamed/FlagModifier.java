/*
 * A context element whose getFloat returns 0.0 when kind is 0 and 1.0 for any other kind. fold,
 * plus, get and minusKey hand off to the ColorCodec helpers in the same way for every kind.
 * DEFAULT is the shared instance with kind 0.
 */
package unnamed;

public final class FlagModifier
  implements FloatProvider
{
  public static final FlagModifier DEFAULT;

  static
  {
    DEFAULT = new FlagModifier(0);
  }

  public final int kind;

  @Override
  public final Object fold(
    final hb0 operation,
    final Object initial
  )
  {
    // Both branches do the same thing here and in plus, get and minusKey; only getFloat depends on
    // kind.
    switch (kind)
    {
      case 0:
        return operation.g(initial, this);
      default:
        return operation.g(initial, this);
    }
  }

  @Override
  public final AppScope plus(
    final AppScope context
  )
  {
    switch (kind)
    {
      case 0:
        return ColorCodec.combine(this, context);
      default:
        return ColorCodec.combine(this, context);
    }
  }

  @Override
  public final Keyed get(
    final ContextKey key
  )
  {
    switch (kind)
    {
      case 0:
        return ColorCodec.elementFor(this, key);
      default:
        return ColorCodec.elementFor(this, key);
    }
  }

  @Override
  public final AppScope minusKey(
    final ContextKey key
  )
  {
    switch (kind)
    {
      case 0:
        return ColorCodec.minusElement(this, key);
      default:
        return ColorCodec.minusElement(this, key);
    }
  }

  @Override
  public final float getFloat()
  {
    // Any kind other than 0, including a negative one, yields 1.0.
    switch (kind)
    {
      case 0:
        return 0.0F;
      default:
        return 1.0F;
    }
  }

  public FlagModifier(
    int force
  )
  {
    this.kind = force;
  }
}
