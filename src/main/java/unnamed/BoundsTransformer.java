/*
 * Mapper whose behaviour is picked by the mode given to its constructor, with the held object cast
 * to a different type in each branch. Mode 0 wraps the held object in a new NodeEvent, and mode 1
 * asks a LayoutNode to remeasure and returns Unit. Any other mode computes a rectangle for a
 * TextSelectionManager's current range from the provider cursor's positions at the range's two
 * edges. When both the provider's cursor and the incoming cursor report isEnd, that rectangle is
 * re-expressed in the incoming cursor's space. The result is null when the provider or its cursor
 * is absent.
 */
package unnamed;

import kotlin.Unit;

public final class BoundsTransformer implements Mapper {
    /**
     * Only 0 and 1 are special-cased; every other value takes the selection-bounds path.
     */
    public final int mode;
    /**
     * Cast to LayoutNode in mode 1 and to TextSelectionManager in the default branch; mode 0
     * passes it into the NodeEvent uncast.
     */
    public final Object layoutNode;

    public BoundsTransformer(Object layoutNode, int mode) {
        this.mode = mode;
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                {
                    ComposeEvent event = (ComposeEvent) obj;
                    return new NodeEvent(6, layoutNode);
                }
            case 1:
                {
                    // Only the side effect matters here: the held node is asked to remeasure and
                    // Unit is returned.
                    Duration offset = (Duration) obj;
                    ((LayoutNode) layoutNode).requestRemeasure();
                    return Unit.INSTANCE;
                }
            default:
                {
                    Cursor2 cursor = (Cursor2) obj;
                    TextSelectionManager layoutNode = (TextSelectionManager) this.layoutNode;
                    Provider provider = layoutNode.provider;
                    // EMPTY is the fallback for the bounds when no live provider exists, and also
                    // the result when the isEnd check below fails.
                    Rect2 rect = Rect2.EMPTY;
                    Rect2 bounds;
                    if (provider != null) {
                        // A detached provider is treated the same as a missing one, so the bounds
                        // fall back to EMPTY.
                        if (provider.detached) {
                            provider = null;
                        }
                        if (provider != null) {
                            OffsetMapping measureResult = layoutNode.measureResult;
                            long packedRange = layoutNode.getPackedSize().packed;
                            int rangeDefault = RangeDefaults.initial;
                            // The packed size holds the range start in its high 32 bits and the
                            // end in its low 32 bits; for example 0x0000000300000007 gives start 3
                            // and end 7.
                            int start = (int) (packedRange >> 32);
                            measureResult.originalToTransformed(start);
                            OffsetMapping measureResult2 = layoutNode.measureResult;
                            int end = (int) (layoutNode.getPackedSize().packed & 0xFFFFFFFFL);
                            measureResult2.originalToTransformed(end);
                            Provider provider2 = layoutNode.provider;
                            long endOffset = 0L;
                            Cursor2 cursor2;
                            long startOffset;
                            // The edge offsets are mapped through the provider's cursor; with no
                            // provider or cursor the packed offset stays 0L, which reads as x and
                            // y both 0.0f.
                            if (provider2 != null && (cursor2 = provider2.getCursor()) != null) {
                                startOffset = cursor2.offsetBy(layoutNode.getEdgeOffset(true));
                            } else {
                                startOffset = 0L;
                            }
                            Provider provider3 = layoutNode.provider;
                            if (provider3 != null) {
                                Cursor2 cursor3 = provider3.getCursor();
                                if (cursor3 != null) {
                                    endOffset = cursor3.offsetBy(layoutNode.getEdgeOffset(false));
                                }
                            }
                            Provider provider4 = layoutNode.provider;
                            float endTop = 0.0F;
                            Cursor2 cursor4;
                            float startTop;
                            // The top of each edge packs (0, boundAt(offset).value) as a float
                            // pair, passes it through offsetBy and keeps only the low 32 bits, the
                            // y half.
                            if (provider4 != null && (cursor4 = provider4.getCursor()) != null) {
                                RangeTransform rangeTransform = provider.getRangeTransform();
                                float value = rangeTransform != null ? rangeTransform.bounds.boundAt(start).value : 0.0F;
                                startTop = Float.intBitsToFloat((int) (cursor4.offsetBy((long) Float.floatToRawIntBits(0.0F)
                                        << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                            } else {
                                startTop = 0.0F;
                            }
                            Provider provider5 = layoutNode.provider;
                            if (provider5 != null) {
                                Cursor2 cursor5 = provider5.getCursor();
                                if (cursor5 != null) {
                                    RangeTransform rangeTransform = provider.getRangeTransform();
                                    float value = rangeTransform != null ? rangeTransform.bounds.boundAt(end).value : 0.0F;
                                    endTop = Float.intBitsToFloat((int) (cursor5.offsetBy((long) Float.floatToRawIntBits(0.0F)
                                            << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                                }
                            }
                            // Left and right take the smaller and larger x, so a range whose end
                            // lies left of its start still gives a non-negative width; x values 40
                            // and 10 give left 10 and right 40.
                            int startX = (int) (startOffset >> 32);
                            float startLeft = Float.intBitsToFloat(startX);
                            int endX = (int) (endOffset >> 32);
                            float min = Math.min(startLeft, Float.intBitsToFloat(endX));
                            float max = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                            float top = Math.min(startTop, endTop);
                            // The bottom is the lower edge y plus 25 line heights; edge y values
                            // 100 and 140 with line height 20 give 140 + 500 = 640.
                            float maxBottom = Math.max(Float.intBitsToFloat((int) (startOffset & 0xFFFFFFFFL)),
                                    Float.intBitsToFloat((int) (endOffset & 0xFFFFFFFFL)));
                            float bottom = provider.ownerView.metrics.getLineHeight() * 25.0F + maxBottom;
                            bounds = new Rect2(min, top, max, bottom);
                        } else {
                            bounds = rect;
                        }
                    } else {
                        bounds = rect;
                    }
                    Provider provider6 = layoutNode.provider;
                    if (provider6 != null) {
                        Cursor2 cursor6 = provider6.getCursor();
                        if (cursor6 != null) {
                            // The rectangle is re-expressed only when both cursors report isEnd;
                            // otherwise EMPTY is returned even if bounds were computed.
                            if (cursor6.isEnd() && cursor.isEnd()) {
                                // The bounds origin is mapped from the last node found from the
                                // provider's cursor into the incoming cursor's space, and the size
                                // is kept.
                                long origin = bounds.getPackedOrigin();
                                rect = Bundle2.boundsOf(cursor.diffFrom(ReaderUtils.findLastNode(cursor6), origin),
                                        bounds.getPackedSize());
                            }
                            return rect;
                        }
                    }
                    // Null rather than EMPTY means no provider or cursor was available at all.
                    return null;
                }
        }
    }
}
