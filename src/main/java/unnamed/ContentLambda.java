/*
 * Lays out a padded, full-size, vertically scrolling column node and calls a content block inside
 * it with a column scope, but only when the composer says this pass should run; otherwise it skips
 * the group. The constructor stores the modifier, scroll state and content block, and invoke reads
 * them on every call. The steps must run in this order: create or reuse the node, apply the
 * setters, call the content, then close the group.
 */
package unnamed;

public final class ContentLambda
  implements Callback2
{
  public final Modifier2 modifier;
  public final x4.Scroll pagerState;
  public final ComposableBlock navigator;

  @Override
  public final Object invoke(
    final Object obj,
    final Object obj2
  )
  {
    final var composer = (UiComposer) obj;
    final var changed = ((Number) obj2).intValue();
    // The second argument is unboxed into changed, and shouldExecute receives its bit 0 and
    // whether its low two bits equal 2.
    if (composer.shouldExecute(changed & 1, (changed & 3) != 2))
    {
      // Padding is applied first, then fillMaxSize, then verticalScroll, so the scroll wraps the
      // padded, full-size modifier.
      final var padded = Lookup.padding(this.modifier, 0.0F, 8.0F, 1);
      final var scrolled = ModifierExt.verticalScroll(Lookup.fillMaxSize(padded), this.pagerState);
      final var m = ColumnLayout.measurePolicy(
        SnapshotUtils.COLUMN_ARRANGEMENT,
        Alignments.columnStart,
        composer,
        0
      );
      final var hashCode = ColorCodec.currentKeyHash(composer);
      final var nVar = composer.currentLocalMap();
      final var modifier3 = Closeables.materialize(composer, scrolled);
      var getSetModifier = NodeSetters.CONSTRUCTOR;
      composer.startNode();
      // A new node is built only while inserting; on later passes the existing node at this
      // position is reused.
      if (composer.inserting)
      {
        composer.createNode(getSetModifier);
      }
      else
      {
        composer.useNode();
      }
      Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, m);
      Updaters.set(NodeSetters.SET_LOCALS, composer, nVar);
      var c = NodeSetters.SET_KEY_HASH;
      // The key hash is reapplied only when inserting or when it differs from the remembered
      // value, so an unchanged hash causes no write.
      if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), hashCode))
      {
        composer.updateRememberedValue(hashCode);
        composer.apply(c, hashCode);
      }
      Updaters.set(NodeSetters.SET_MODIFIER, composer, modifier3);
      final Integer flags = 6;
      this.navigator.invoke(ColumnScopeImpl.INSTANCE, composer, flags);
      // endGroup(true) closes the node opened by startNode.
      composer.endGroup(true);
    }
    else
    {
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  public ContentLambda(
    final Modifier2 modifier,
    final x4.Scroll state,
    final ComposableBlock content
  )
  {
    this.modifier = modifier;
    this.pagerState = state;
    this.navigator = content;
  }
}
