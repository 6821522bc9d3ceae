// Stand-in for Compose's LayoutNode: a node of the UI tree with children, a modifier chain, a measure policy and a position;
// as an inner coordinator reads it, also its intrinsics policy, its coordinator chain and a draw on a Compose canvas.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class LayoutNode implements Measurable {
    /** The node factory the composer is given for layouts. */
    public static final NodeFactory CONSTRUCTOR = new NodeFactory() {
        @Override
        public Object create() {
            return new LayoutNode();
        }
    };
    private static final MeasurePolicy ERROR_MEASURE_POLICY = (scope, measurables, constraints) -> {
        throw new IllegalStateException("Undefined measure and it is required");
    };

    public MeasurePolicy measurePolicy = ERROR_MEASURE_POLICY;
    public ScreenDensity density = ScreenDensity.of(1.0F, 1.0F);
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public Object compositionLocalMap;
    public int compositeKeyHash;
    public Modifier2 modifier;
    public LayoutNode lookaheadRoot;
    public final MeasureScope innerCoordinator = new Inner();
    public MeasureResult measureResult;
    public int nestingLevel;
    public boolean pendingUpdate;
    public boolean deactivated;
    public final LayoutNodeDelegate layoutDelegate = new LayoutNodeDelegate(this);
    // The node's coordinator chain as a coordinator reads it (nodeChain and nodes name the same).
    public final Chain nodeChain = new Chain();
    public final Chain nodes = nodeChain;
    /** Position in the parent, x in the high 32 bits and y in the low 32. */
    public long position;
    public Object owner;
    private LayoutNode parent;
    private final ArrayList<LayoutNode> childList = new ArrayList<>();
    private final ArrayList<ModifierNodeBase> modifierNodes = new ArrayList<>();
    private final ArrayList<Modifier2> elements = new ArrayList<>();
    private boolean measurePending = true;
    private boolean layoutPending = true;
    private boolean placed;
    private yb0 subcomposition;
    /** The layout modifiers outermost first, then the node's own measure policy (element null). */
    private final ArrayList<Layer> layers = new ArrayList<>(Collections.singletonList(new Layer(null)));
    private Object subcomposedWith;

    public LayoutNode parent() {
        return parent;
    }

    public List<LayoutNode> childNodes() {
        return childList;
    }

    public MutableVector getChildren() {
        return new MutableVector(childList.toArray(), childList.size());
    }

    /** Children in drawing order; nodes carry no z index here, so this is the child order. */
    public MutableVector getZSortedChildren() {
        return getChildren();
    }

    public List getChildMeasurables() {
        return childList;
    }

    public void insertAt(int index, LayoutNode child) {
        // The child is taken over as it is, even if it already has a parent or an owner. Compose
        // throws in both cases.
        child.parent = this;
        child.nestingLevel = nestingLevel + 1;
        childList.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        requestRemeasure();
    }

    public void removeAt(int index, int count) {
        // A negative count removes nothing here, where Compose throws.
        for (int i = index + count - 1; i >= index; i--) {
            LayoutNode child = childList.remove(i);
            if (child.owner != null) {
                child.detach();
            }
            child.parent = null;
        }
        requestRemeasure();
    }

    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        for (int i = 0; i < count; i++) {
            int fromIndex = from > to ? from + i : from;
            int toIndex = from > to ? to + i : to + count - 2;
            childList.add(toIndex, childList.remove(fromIndex));
        }
        requestRemeasure();
    }

    /**
     * A node that already has an owner is attached again here without complaint. Compose throws
     * when attaching an attached node.
     */
    public void attach(Object owner) {
        this.owner = owner;
        nestingLevel = parent == null ? 0 : parent.nestingLevel + 1;
        for (ModifierNodeBase node : modifierNodes) {
            node.attach(this);
        }
        for (LayoutNode child : childList) {
            child.attach(owner);
        }
    }

    /**
     * A node that is already detached can be detached again here. Compose throws in that case.
     */
    public void detach() {
        if (subcomposition != null) {
            subcomposition.dispose();
            subcomposition = null;
            subcomposedWith = null;
        }
        for (LayoutNode child : childList) {
            child.detach();
        }
        for (ModifierNodeBase node : modifierNodes) {
            if (node.isAttached) {
                node.detach();
            }
        }
        owner = null;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public boolean isPlaced() {
        return placed;
    }

    public boolean measurePending() {
        return measurePending;
    }

    public boolean layoutPending() {
        return layoutPending;
    }

    public void requestRemeasure() {
        measurePending = true;
        layoutPending = true;
        if (parent != null && !parent.measurePending) {
            parent.requestRemeasure();
        } else if (parent == null && owner instanceof android.view.View) {
            // A change outside the view's own passes (a recomposition) asks the view for them.
            ((android.view.View) owner).requestLayout();
            ((android.view.View) owner).invalidate();
        }
    }

    /**
     * SubcomposeLayout's subcompose: content (a composable taking the composer and the changed
     * flags) is composed into this node's children, in a composition of its own with this node's
     * locals, whenever inputs differ from the last call; the children are returned.
     */
    public List subcompose(Object inputs, Object content) {
        // One composition serves every call here, and it is redone only when inputs differ from
        // the last call; it returns all the children. Compose keeps a composition per slot id and
        // returns only that slot's children.
        if (subcomposition == null) {
            subcomposition = new yb0(this);
        }
        if (!inputs.equals(subcomposedWith)) {
            subcomposedWith = inputs;
            subcomposition.localMap = compositionLocalMap instanceof LocalMap ? (LocalMap) compositionLocalMap : LocalMap.EMPTY;
            subcomposition.setContent(content);
        }
        return childList;
    }

    /** As Compose's OnPositionedDispatcher after a layout pass: the positioned callbacks of the placed nodes report moved bounds. */
    public void dispatchPositioned() {
        if (!placed) {
            return;
        }
        for (ModifierNodeBase node : new ArrayList<>(modifierNodes)) {
            if (node instanceof Equality.PositionedNode) {
                ((Equality.PositionedNode) node).report();
            }
        }
        for (LayoutNode child : new ArrayList<>(childList)) {
            child.dispatchPositioned();
        }
    }

    /** Asks the owner, when it is a view, to draw again. */
    public void invalidateDraw() {
        if (owner instanceof android.view.View) {
            ((android.view.View) owner).invalidate();
        }
    }

    public void setParentLayoutDirection(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    /**
     * Folds the modifier into its elements. A node factory element keeps the node made for an
     * element of the same class at the same place, updating it; other nodes are detached and made anew.
     */
    public void setModifier(Modifier2 modifier) {
        this.modifier = modifier;
        ArrayList<Modifier2> newElements = new ArrayList<>();
        modifier.foldIn(newElements, (list, element) -> {
            ((ArrayList<Modifier2>) list).add((Modifier2) element);
            return list;
        });
        ArrayList<ModifierNodeBase> newNodes = new ArrayList<>();
        ArrayList<Modifier2> kept = new ArrayList<>();
        int oldIndex = 0;
        for (Modifier2 element : newElements) {
            // Elements that are not node factories get no modifier node here, though they still
            // feed the layers below. Compose wraps such elements in a node of their own.
            if (!(element instanceof NodeFactory)) {
                continue;
            }
            ModifierNodeBase node = null;
            // Old and new elements are matched by position only. Compose diffs the two lists, but
            // here an insertion or removal in the middle shifts every later element off its old
            // node. Those elements then get new nodes unless the classes still line up by chance.
            if (oldIndex < elements.size() && elements.get(oldIndex).getClass() == element.getClass()) {
                node = modifierNodes.get(oldIndex);
                if (!element.equals(elements.get(oldIndex)) && node instanceof NodeBase) {
                    ((NodeFactory) element).update((NodeBase) node);
                } else if (!element.equals(elements.get(oldIndex))) {
                    node = null;
                }
            }
            if (node == null) {
                node = (ModifierNodeBase) ((NodeFactory) element).create();
            }
            oldIndex++;
            newNodes.add(node);
            kept.add(element);
        }
        for (ModifierNodeBase old : modifierNodes) {
            if (!newNodes.contains(old) && old.isAttached) {
                old.detach();
                old.onReset();
            }
        }
        ModifierNodeBase previous = null;
        for (ModifierNodeBase node : newNodes) {
            node.parent = previous;
            node.child = null;
            if (previous != null) {
                previous.child = node;
            }
            previous = node;
        }
        int aggregate = 0;
        for (int i = newNodes.size() - 1; i >= 0; i--) {
            aggregate |= newNodes.get(i).kindSet;
            newNodes.get(i).aggregateChildKindSet = aggregate;
        }
        modifierNodes.clear();
        modifierNodes.addAll(newNodes);
        elements.clear();
        elements.addAll(kept);
        // As Compose's coordinators: a draw or pointer entry belongs to the first layout modifier
        // after it (it draws and takes touches in that one's bounds), or to the node's own layout.
        layers.clear();
        ArrayList<Object> entries = new ArrayList<>();
        int nodeIndex = 0;
        for (Modifier2 element : newElements) {
            Object entry = element instanceof NodeFactory ? newNodes.get(nodeIndex++) : element instanceof rk ? ((rk) element).clickable : element;
            if (isLayout(entry)) {
                Layer layer = new Layer(entry);
                layer.entries.addAll(entries);
                layers.add(layer);
                entries.clear();
            } else if (entry instanceof DrawAwareNode || entry instanceof LayerModifier || entry instanceof ModifierExt.Clickable
                    || entry instanceof PointerInputNode) {
                entries.add(entry);
            }
        }
        Layer inner = new Layer(null);
        inner.entries.addAll(entries);
        layers.add(inner);
        if (owner != null) {
            for (ModifierNodeBase node : modifierNodes) {
                if (!node.isAttached) {
                    node.attach(this);
                }
            }
        }
        requestRemeasure();
    }

    /** The children as a vector (a copy), as positioned callbacks walk them. */
    public ObjectVector children() {
        List<LayoutNode> list = childNodes();
        ObjectVector vector = new ObjectVector(list.toArray());
        vector.size = list.size();
        return vector;
    }

    /** The first node of the modifier chain, or null when the chain has no nodes. */
    public ModifierNodeBase headNode() {
        return modifierNodes.isEmpty() ? null : modifierNodes.get(0);
    }

    @Override
    public Placeable measure(long constraints) {
        // Measuring the node twice in one pass is not refused here. Compose throws when a parent
        // measures the same measurable more than once in a pass.
        innerCoordinator.setMeasurementConstraints(constraints);
        measureLayer(0, constraints);
        Layer outer = layers.get(0);
        innerCoordinator.setMeasuredSize((long) outer.width << 32 | (outer.height & 0xFFFFFFFFL));
        measurePending = false;
        return innerCoordinator;
    }

    private static boolean isLayout(Object entry) {
        return entry instanceof LayoutAwareNode || entry instanceof Lookup.FillElement || entry instanceof XorWorker
                || entry instanceof ModifierElements.Fill || entry instanceof l50 || entry instanceof Lookup.SizeElement
                || entry instanceof Lookup.PaddingElement || entry instanceof Lookup.SidePaddingElement
                || entry instanceof oo1.Padding || entry instanceof Closeables.InsetsPaddingElement
                || entry instanceof Closeables.OffsetElement || entry instanceof Menus.PopupElement;
    }

    /** Measures layer index and the ones inside it, and sets where each inner one sits in its outer one. */
    private void measureLayer(int index, long constraints) {
        Layer layer = layers.get(index);
        Object element = layer.element;
        if (element == null) {
            MeasureResult result = measurePolicy.measure(innerCoordinator, childList, constraints);
            measureResult = result;
            layer.setSize(result.getWidth(), result.getHeight());
            return;
        }
        if (element instanceof LayoutAwareNode) {
            MeasureResult result = ((LayoutAwareNode) element).measure(innerCoordinator, new LayerPlaceable(index + 1), constraints);
            layer.result = result;
            // The layer takes the size exactly as the node returned it. Compose clamps a layout
            // modifier's size into the incoming constraints and centres the content in any
            // difference.
            layer.setSize(result.getWidth(), result.getHeight());
            return;
        }
        Layer next = layers.get(index + 1);
        float d = density.getDensity();
        int minWidth = PackedConstraints.minWidth(constraints);
        int maxWidth = PackedConstraints.maxWidth(constraints);
        int minHeight = PackedConstraints.minHeight(constraints);
        int maxHeight = PackedConstraints.maxHeight(constraints);
        next.x = 0;
        next.y = 0;
        float[] sides = paddingOf(element);
        if (sides != null) {
            boolean rtl = layoutDirection == LayoutDirection.Rtl;
            int left = Math.round((rtl ? sides[2] : sides[0]) * (element instanceof Closeables.InsetsPaddingElement ? 1 : d));
            int top = Math.round(sides[1] * (element instanceof Closeables.InsetsPaddingElement ? 1 : d));
            int right = Math.round((rtl ? sides[0] : sides[2]) * (element instanceof Closeables.InsetsPaddingElement ? 1 : d));
            int bottom = Math.round(sides[3] * (element instanceof Closeables.InsetsPaddingElement ? 1 : d));
            measureLayer(index + 1, ConstraintsUtils.offsetConstraints(-(left + right), -(top + bottom), constraints));
            layer.setSize(ConstraintsUtils.constrainWidth(next.width + left + right, constraints),
                    ConstraintsUtils.constrainHeight(next.height + top + bottom, constraints));
            next.x = left;
            next.y = top;
            return;
        }
        if (element instanceof Lookup.SizeElement) {
            // Compose's SizeNode with enforceIncoming: the sizes asked for, kept inside the incoming constraints.
            Lookup.SizeElement size = (Lookup.SizeElement) element;
            int targetMaxWidth = Float.isNaN(size.maxWidth) ? PackedConstraints.INFINITY : Math.max(0, Math.round(size.maxWidth * d));
            int targetMaxHeight = Float.isNaN(size.maxHeight) ? PackedConstraints.INFINITY : Math.max(0, Math.round(size.maxHeight * d));
            int targetMinWidth = Float.isNaN(size.minWidth) ? 0 : Math.max(0, Math.min(Math.round(size.minWidth * d), targetMaxWidth));
            int targetMinHeight = Float.isNaN(size.minHeight) ? 0 : Math.max(0, Math.min(Math.round(size.minHeight * d), targetMaxHeight));
            measureLayer(index + 1, ConstraintsUtils.create(clamp(targetMinWidth, minWidth, maxWidth), clamp(targetMaxWidth, minWidth, maxWidth),
                    clamp(targetMinHeight, minHeight, maxHeight), clamp(targetMaxHeight, minHeight, maxHeight), 0));
        } else if (element instanceof Menus.PopupElement) {
            LayoutNode top = this;
            while (top.parent != null) {
                top = top.parent;
            }
            measureLayer(index + 1, ConstraintsUtils.create(0, top.innerCoordinator.width, 0, top.innerCoordinator.height, 0));
            layer.setSize(0, 0);
            return;
        } else if (element instanceof Closeables.OffsetElement) {
            measureLayer(index + 1, constraints);
            long offset = (Long) ((Closeables.OffsetElement) element).block.invoke(density);
            next.x = (int) (offset >> 32);
            next.y = (int) offset;
        } else {
            // fillMaxWidth, fillMaxHeight, fillMaxSize: the fraction of a bounded maximum.
            int direction = element instanceof XorWorker ? ((XorWorker) element).direction
                    : element instanceof l50 ? (((l50) element).a == 1 ? XorWorker.HORIZONTAL : ((l50) element).a == 2 ? XorWorker.VERTICAL : XorWorker.BOTH)
                    : XorWorker.BOTH;
            float fraction = element instanceof XorWorker ? ((XorWorker) element).fraction
                    : element instanceof ModifierElements.Fill ? ((ModifierElements.Fill) element).fraction
                    : element instanceof l50 ? ((l50) element).b : 1.0F;
            if (direction != XorWorker.VERTICAL && maxWidth != PackedConstraints.INFINITY) {
                minWidth = maxWidth = clamp(Math.round(maxWidth * fraction), minWidth, maxWidth);
            }
            if (direction != XorWorker.HORIZONTAL && maxHeight != PackedConstraints.INFINITY) {
                minHeight = maxHeight = clamp(Math.round(maxHeight * fraction), minHeight, maxHeight);
            }
            measureLayer(index + 1, ConstraintsUtils.create(minWidth, maxWidth, minHeight, maxHeight, 0));
        }
        layer.setSize(next.width, next.height);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Start, top, end and bottom of a padding element (insets in px, the others in dp), or null. */
    private static float[] paddingOf(Object element) {
        if (element instanceof Lookup.PaddingElement) {
            float all = ((Lookup.PaddingElement) element).all;
            return new float[] {all, all, all, all};
        }
        if (element instanceof Lookup.SidePaddingElement) {
            Lookup.SidePaddingElement p = (Lookup.SidePaddingElement) element;
            return new float[] {p.start, p.top, p.end, p.bottom};
        }
        if (element instanceof oo1.Padding) {
            oo1.Padding p = (oo1.Padding) element;
            return new float[] {p.start, p.top, p.end, p.bottom};
        }
        if (element instanceof Closeables.InsetsPaddingElement) {
            SidesInsets insets = ((Closeables.InsetsPaddingElement) element).insets;
            return new float[] {insets.left(), insets.top(), insets.right(), insets.bottom()};
        }
        return null;
    }

    /** Places layer index's content: the next layer, or the children for the node's own layout. */
    private void placeLayer(int index) {
        Layer layer = layers.get(index);
        if (layer.element == null) {
            if (measureResult != null) {
                measureResult.placeChildren();
            }
        } else if (layer.element instanceof LayoutAwareNode) {
            if (layer.result != null) {
                layer.result.placeChildren();
            }
        } else if (layer.element instanceof Menus.PopupElement && parent != null) {
            placePopup(layers.get(index + 1));
            placeLayer(index + 1);
        } else {
            placeLayer(index + 1);
        }
    }

    /** Puts a popup's content below its anchor (the parent), or above it, at its start or end, in the window. */
    private void placePopup(Layer content) {
        LayoutNode top = this;
        while (top.parent != null) {
            top = top.parent;
        }
        long origin = innerCoordinator.indexAt(0L);
        long anchor = parent.innerCoordinator.indexAt(0L);
        int originX = (int) Float.intBitsToFloat((int) (origin >> 32));
        int originY = (int) Float.intBitsToFloat((int) origin);
        int anchorX = (int) Float.intBitsToFloat((int) (anchor >> 32));
        int anchorY = (int) Float.intBitsToFloat((int) anchor);
        int x = anchorX;
        if (x + content.width > top.innerCoordinator.width) {
            x = Math.max(0, anchorX + parent.innerCoordinator.width - content.width);
        }
        int y = anchorY + parent.innerCoordinator.height;
        if (y + content.height > top.innerCoordinator.height) {
            y = Math.max(0, anchorY - content.height);
        }
        content.x = x - originX;
        content.y = y - originY;
    }

    /** Where the children's coordinates start in this node's, x in the high 32 bits and y in the low 32. */
    public long innerOffset() {
        int x = 0;
        int y = 0;
        for (Layer layer : layers) {
            x += layer.x;
            y += layer.y;
        }
        return (long) x << 32 | (y & 0xFFFFFFFFL);
    }

    /** Draws the node, when placed, and its children; canvas is in the parent's child coordinates. */
    public void draw(android.graphics.Canvas canvas) {
        if (!placed) {
            return;
        }
        int save = canvas.save();
        canvas.translate((int) (position >> 32), (int) position);
        drawLayer(canvas, 0, 0);
        canvas.restoreToCount(save);
    }

    /** Draws layer index from its entry from on: each draw node around the rest, then what is inside. */
    private void drawLayer(android.graphics.Canvas canvas, int index, int from) {
        Layer layer = layers.get(index);
        for (int i = from; i < layer.entries.size(); i++) {
            if (layer.entries.get(i) instanceof LayerModifier) {
                drawInGraphicsLayer(canvas, (LayerModifier) layer.entries.get(i), layer, index, i + 1);
                return;
            }
            if (layer.entries.get(i) instanceof DrawAwareNode) {
                int next = i + 1;
                long size = (long) Float.floatToRawIntBits(layer.width) << 32 | (Float.floatToRawIntBits(layer.height) & 0xFFFFFFFFL);
                CanvasScope scope = new CanvasScope(canvas, size, density.getDensity());
                ((DrawAwareNode) layer.entries.get(i)).draw(new DrawScope2(scope, layoutDirection, () -> drawLayer(canvas, index, next)));
                return;
            }
        }
        if (index + 1 < layers.size()) {
            Layer inner = layers.get(index + 1);
            int save = canvas.save();
            canvas.translate(inner.x, inner.y);
            drawLayer(canvas, index + 1, 0);
            canvas.restoreToCount(save);
        } else {
            for (int i = 0; i < childList.size(); i++) {
                childList.get(i).draw(canvas);
            }
        }
    }

    /**
     * Compose's graphicsLayer: the block sets the layer's properties, and the rest of the layer is
     * drawn with its alpha, then scaled and rotated about the centre and translated.
     */
    private void drawInGraphicsLayer(android.graphics.Canvas canvas, LayerModifier modifier, Layer layer, int index, int next) {
        androidx.compose.ui.graphics.GraphicsLayerScope scope = androidx.compose.ui.graphics.GraphicsLayerScopeKt.GraphicsLayerScope();
        modifier.block.invoke(scope);
        // A transparent layer is still drawn (into nothing), so the draw-time callbacks inside it run.
        float alpha = Math.max(0.0F, Math.min(1.0F, scope.getAlpha()));
        int save = alpha < 1.0F ? canvas.saveLayerAlpha(null, Math.round(alpha * 255)) : canvas.save();
        // Only alpha, translation, Z rotation and scale are applied here, always about the layer's
        // centre. Compose also applies the block's transform origin, X and Y rotation, camera
        // distance, shadow and clip.
        canvas.translate(scope.getTranslationX(), scope.getTranslationY());
        canvas.rotate(scope.getRotationZ(), layer.width / 2.0F, layer.height / 2.0F);
        canvas.scale(scope.getScaleX(), scope.getScaleY(), layer.width / 2.0F, layer.height / 2.0F);
        drawLayer(canvas, index, next);
        canvas.restoreToCount(save);
    }

    /**
     * Adds to hits the click and pointer-input entries under (x, y), given in the parent's child
     * coordinates, outermost first; children are tried topmost first and the first one with a
     * hit wins. Returns whether anything was hit.
     */
    public boolean hitTest(float x, float y, List<Hit> hits) {
        if (!placed) {
            return false;
        }
        int before = hits.size();
        float localX = x - (int) (position >> 32);
        float localY = y - (int) position;
        for (int i = 0; i < layers.size(); i++) {
            Layer layer = layers.get(i);
            localX -= layer.x;
            localY -= layer.y;
            // Only touches inside the layer's exact bounds count here. Compose also accepts
            // touches in the padding that widens a small pointer-input target to the minimum touch
            // size.
            if (localX >= 0 && localY >= 0 && localX < layer.width && localY < layer.height) {
                for (Object entry : layer.entries) {
                    if (entry instanceof ModifierExt.Clickable || entry instanceof PointerInputNode) {
                        hits.add(new Hit(entry, this, i));
                    }
                }
            }
        }
        for (int i = childList.size() - 1; i >= 0; i--) {
            if (childList.get(i).hitTest(localX, localY, hits)) {
                break;
            }
        }
        return hits.size() > before;
    }

    /** The window bounds of layer index: left, top, width, height. */
    public float[] layerBounds(int index) {
        long origin = innerCoordinator.indexAt(0L);
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        for (int i = 1; i <= index && i < layers.size(); i++) {
            left += layers.get(i).x;
            top += layers.get(i).y;
        }
        Layer layer = layers.get(Math.min(index, layers.size() - 1));
        return new float[] {left, top, layer.width, layer.height};
    }

    /** A click or pointer-input entry a touch hit: the entry, its node and the layer it takes touches in. */
    public static final class Hit {
        public final Object entry;
        public final LayoutNode node;
        public final int layer;

        Hit(Object entry, LayoutNode node, int layer) {
            this.entry = entry;
            this.node = node;
            this.layer = layer;
        }
    }

    /** One layout modifier's coordinator (Compose's LayoutModifierNodeCoordinator), or the node's own. */
    private static final class Layer {
        final Object element;
        /** The draw, click and pointer entries of this layer, outermost first. */
        final ArrayList<Object> entries = new ArrayList<>();
        /** Where this layer sits in the one around it. */
        int x;
        int y;
        int width;
        int height;
        MeasureResult result;

        Layer(Object element) {
            this.element = element;
        }

        void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** What a layout modifier node measures and places: the layers inside it. */
    private final class LayerPlaceable extends Placeable implements Measurable {
        private final int index;

        LayerPlaceable(int index) {
            this.index = index;
            layoutRequest = LayoutNode.this;
        }

        @Override
        public Placeable measure(long constraints) {
            measureLayer(index, constraints);
            Layer layer = layers.get(index);
            setMeasuredSize((long) layer.width << 32 | (layer.height & 0xFFFFFFFFL));
            return this;
        }

        @Override
        public void draw(long position, float zIndex, Mapper layerBlock) {
            Layer layer = layers.get(index);
            layer.x = (int) (position >> 32);
            layer.y = (int) position;
            placeLayer(index);
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return LayoutNode.this.minIntrinsicWidth(height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return LayoutNode.this.minIntrinsicHeight(width);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return LayoutNode.this.maxIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return LayoutNode.this.maxIntrinsicHeight(width);
        }
    }

    @Override
    public int minIntrinsicWidth(int height) {
        // This asks only the measure policy, so layout modifiers such as padding or size add
        // nothing to the answer. The layer placeables above give the same whole-node answer. In
        // Compose, intrinsics pass through the modifier chain first.
        return measurePolicy.minIntrinsicWidth((IntrinsicMeasureScope) innerCoordinator, childList, height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return measurePolicy.minIntrinsicHeight((IntrinsicMeasureScope) innerCoordinator, childList, width);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return measurePolicy.maxIntrinsicWidth((IntrinsicMeasureScope) innerCoordinator, childList, height);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return measurePolicy.maxIntrinsicHeight((IntrinsicMeasureScope) innerCoordinator, childList, width);
    }


    /** The scope this node measures its children in, and the placeable its parent places. */
    private final class Inner extends MeasureScope {
        {
            layoutRequest = LayoutNode.this;
        }

        @Override
        public MeasureResult resolve(int width, int height, Map alignmentLines, Mapper placementBlock) {
            Map lines = alignmentLines != null ? alignmentLines : Collections.emptyMap();
            // There is no range check on width and height here. Compose's layout() throws when a
            // side is negative or needs more than 24 bits.
            return new MeasureResult() {
                @Override
                public int getWidth() {
                    return width;
                }

                @Override
                public int getHeight() {
                    return height;
                }

                @Override
                public Map getAlignmentLines() {
                    return lines;
                }

                @Override
                public void placeChildren() {
                    if (placementBlock != null) {
                        placementBlock.invoke(Inner.this);
                    }
                }
            };
        }

        @Override
        public void draw(long position, float zIndex, Mapper layerBlock) {
            LayoutNode.this.position = position;
            placed = true;
            placeLayer(0);
            layoutPending = false;
        }

        @Override
        public float getDensity() {
            return density.getDensity();
        }

        @Override
        public float getFontScale() {
            return density.getFontScale();
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return layoutDirection;
        }
    }
    // Set when a semantics modifier changed; the owner rebuilds the semantics tree on its next pass.
    public boolean semanticsInvalidated;

    public void invalidateSemantics() {
        semanticsInvalidated = true;
    }

    // The semantics this node's modifiers declare, or null when it has none.
    public SemanticsConfig semantics;

    public SemanticsConfig semanticsConfig() {
        return semantics;
    }

    /** Whether nothing of the node is drawn; here that is while it is not placed. */
    public boolean isTransparent() {
        return !isPlaced();
    }

    /** The modifier nodes of this layout node, outermost first (as a traversal walks them). */
    public List<ModifierNodeBase> nodeChain() {
        return Collections.unmodifiableList(modifierNodes);
    }

    /** Compose's IntrinsicsPolicy of this node: intrinsic sizes through its measure policy. */
    public IntrinsicsPolicy getIntrinsicsPolicy() {
        return new IntrinsicsPolicy(this);
    }

    /** Draws the node on a Compose canvas; nodes here draw no graphics layers of their own. */
    public void draw(DrawCanvas canvas, GraphicsLayer graphicsLayer) {
        draw(canvas.nativeCanvas);
    }

    /**
     * Compose's NodeChain as a coordinator reads it: the outermost coordinator measures for
     * intrinsics (this node's own scope here); nodes here have no coordinator chain of wrappers
     * (outerWrapper is null).
     */
    public final class Chain {
        public final MeasureScope outerCoordinator = innerCoordinator;
        public NodeWrapper outerWrapper;
    }
}
