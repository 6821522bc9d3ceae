// Stand-in for Compose's LayoutNode: a node of the UI tree with children, a modifier chain, a measure policy and a position.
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
    public final LayoutNodeDelegate layoutDelegate = new LayoutNodeDelegate();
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
        child.parent = this;
        child.nestingLevel = nestingLevel + 1;
        childList.add(index, child);
        if (owner != null) {
            child.attach(owner);
        }
        requestRemeasure();
    }

    public void removeAt(int index, int count) {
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

    public void detach() {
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
            if (!(element instanceof NodeFactory)) {
                continue;
            }
            ModifierNodeBase node = null;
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
        innerCoordinator.setMeasurementConstraints(constraints);
        MeasureResult result = measurePolicy.measure(innerCoordinator, childList, constraints);
        measureResult = result;
        innerCoordinator.setMeasuredSize((long) result.getWidth() << 32 | (result.getHeight() & 0xFFFFFFFFL));
        measurePending = false;
        return innerCoordinator;
    }

    @Override
    public int minIntrinsicWidth(int height) {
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
            if (measureResult != null) {
                measureResult.placeChildren();
            }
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
}
