// Stand-in for Kotlin's Intrinsics (areEqual, compare, the lateinit failure) flattened into the app, with the few
// Compose/Android helpers that were outlined beside them (bitmap config ids, paint alpha, the layout-node order)
// and the page curl's mirror (frameAt).
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import java.util.Comparator;
import java.util.List;

import kotlin.UninitializedPropertyAccessException;

public final class Equality {
    /**
     * The order of layout nodes waiting for measure or layout: shallower nodes first, then by
     * identity so distinct nodes of one depth never compare equal.
     */
    public static final Comparator<LayoutNode> NODE_ORDER = (first, second) -> {
        int byDepth = Integer.compare(first.nestingLevel, second.nestingLevel);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(first), System.identityHashCode(second));
    };

    /** Compose's RectangleShape: the shape whose outline is the whole rectangle (EdgeShape's index 6). */
    public static final ShapeSpec rectangleShape = new EdgeShape(6);

    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean f(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * The mirror across the line through origin that is perpendicular to the unit vector normal:
     * how the page-curl geometry folds a page over a line (or onto the box beside it).
     */
    public static Transform frameAt(Vec2 origin, Vec2 normal) {
        double nx = normal.x;
        double ny = normal.y;
        double offset = 2.0 * (nx * origin.x + ny * origin.y);
        return new Transform(1.0 - 2.0 * nx * nx, -2.0 * nx * ny, nx * offset, -2.0 * nx * ny, 1.0 - 2.0 * ny * ny, ny * offset);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void x(String propertyName) {
        throwUninitialized(propertyName);
    }

    /** Compose's ImageBitmapConfig id as Android's config: 0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE. */
    public static Bitmap.Config toBitmapConfig(int configId) {
        switch (configId) {
            case 1:
                return Bitmap.Config.ALPHA_8;
            case 2:
                return Bitmap.Config.RGB_565;
            case 3:
                return Bitmap.Config.RGBA_F16;
            case 4:
                return Bitmap.Config.HARDWARE;
            default:
                return Bitmap.Config.ARGB_8888;
        }
    }

    /** A 0..1 alpha on the paint, rounded to 0..255; NaN leaves the paint's alpha as it is. */
    public static void setPaintAlpha(Paint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F));
        }
    }

    /** Adds a book block and, for a group, every block nested in it, in reading order (the ids a book holds). */
    public static void addTo(java.util.List blocks, BlockNode block) {
        blocks.add(block);
        if (block instanceof GroupBlock) {
            for (BlockNode child : ((GroupBlock) block).children) {
                addTo(blocks, child);
            }
        }
    }

    /** The plain text of a book block (the app's BlockTexts.textOf, outlined here by its callers). */
    public static String textOf(BlockNode block) {
        return BlockTexts.textOf(block);
    }

    /** A heading's text as a table-of-contents title: its plain text without surrounding blanks. */
    public static String headingText(HyphenMark heading) {
        return BlockTexts.textOf(heading).trim();
    }

    public static String blockText(BlockNode block) {
        return BlockTexts.textOf(block);
    }

    public static String nodesText(List nodes) {
        return BlockTexts.nodesText(nodes);
    }

    /**
     * Compose's CompositionLocalConsumerModifierNode.currentValueOf: the value of key where the
     * modifier node sits, from the locals of its layout node (the default before it is attached).
     */
    public static Object currentValueOf(Object node, Object key) {
        LayoutNode owner = ((ModifierNodeBase) node).node.layoutNode;
        Object locals = owner != null ? owner.compositionLocalMap : null;
        return (locals instanceof LocalMap ? (LocalMap) locals : LocalMap.EMPTY).get(key);
    }

    /** currentValueOf as the overscroll owner reads its effect factory (BackgroundTask mode 28). */
    public static Object resolve(Object node, Object key) {
        return currentValueOf(node, key);
    }

    /** The settings panel's width on the shelf, in dp. */
    public static final float panelWidth = 360.0F;

    /** Animatable(0f). */
    public static SessionOwner newAnimatable() {
        return new SessionOwner(0.0F);
    }

    /** BackHandler(enabled, onBack): while composed and enabled, a back press runs onBack. */
    public static void backHandler(boolean enabled, Computation onBack, ComposerHandle composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        BackDispatcher.Entry entry;
        if (remembered instanceof BackDispatcher.Entry) {
            entry = (BackDispatcher.Entry) remembered;
        } else {
            entry = new BackDispatcher.Entry();
            composer.updateRememberedValue(entry);
        }
        entry.enabled = enabled;
        entry.onBack = onBack;
    }

    /** Modifier.onGloballyPositioned: block gets the element's bounds in the root (a Rect2) whenever they change. */
    public static Modifier2 onPositioned(Modifier2 modifier, Mapper block) {
        return modifier.then(new PositionedElement(block));
    }

    /** Modifier.widthIn(max = maxWidth) in dp. */
    public static Modifier2 constrainWidth(Modifier2 modifier, float maxWidth) {
        return modifier.then(new Lookup.SizeElement(Float.NaN, Float.NaN, maxWidth, Float.NaN));
    }

    public static final class PositionedElement extends NodeFactory {
        public final Mapper block;

        public PositionedElement(Mapper block) {
            this.block = block;
        }

        @Override
        public Object create() {
            return new PositionedNode(block);
        }

        @Override
        public void update(NodeBase node) {
            ((PositionedNode) node).block = block;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PositionedElement && ((PositionedElement) other).block == block;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(block);
        }
    }

    /** Reports its layout node's bounds in the root after every layout pass and when it is drawn, if they moved. */
    public static final class PositionedNode extends NodeBase implements DrawAwareNode {
        public Mapper block;
        public Rect2 lastBounds;

        public PositionedNode(Mapper block) {
            this.block = block;
        }

        /** Calls the block with the node's bounds in the root (through its parents' layout modifiers) if they moved. */
        public void report() {
            LayoutNode node = layoutNode;
            if (node != null) {
                Rect2 bounds = node.innerCoordinator.boundsInRoot();
                if (!bounds.equals(lastBounds)) {
                    lastBounds = bounds;
                    block.invoke(bounds);
                }
            }
        }

        @Override
        public void draw(DrawScope2 scope) {
            report();
            scope.drawContent();
        }

        @Override
        public boolean shouldAutoInvalidate() {
            return false;
        }
    }

    /** Whether semantics nodes lie side by side rather than one above the other (by their first two positions). */
    public static boolean isHorizontalList(java.util.ArrayList nodes) {
        if (nodes.size() < 2) {
            return true;
        }
        long first = ((SemanticsNodeImpl) nodes.get(0)).layoutNode.position;
        long second = ((SemanticsNodeImpl) nodes.get(1)).layoutNode.position;
        // Packed IntOffsets: x in the high 32 bits, y in the low 32.
        return Math.abs((int) (first >> 32) - (int) (second >> 32)) >= Math.abs((int) first - (int) second);
    }

    /** Marks a selectable child of a selectable group with its row or column in the group. */
    public static void applyCollectionItemInfo(NodeInfoWrapper wrapper, SemanticsNodeImpl node) {
        SemanticsNodeImpl parent = node.parent();
        if (parent == null || !node.unmergedConfig().properties.containsKey(SemanticsProperties.selected)
                || !parent.unmergedConfig().properties.containsKey(SemanticsProperties.selectableGroup)) {
            return;
        }
        java.util.ArrayList selectable = new java.util.ArrayList();
        for (Object child : SemanticsNodeImpl.childrenOf(4, parent)) {
            if (((SemanticsNodeImpl) child).unmergedConfig().properties.containsKey(SemanticsProperties.selected)) {
                selectable.add(child);
            }
        }
        int index = selectable.indexOf(node);
        boolean horizontal = isHorizontalList(selectable);
        boolean selected = Boolean.TRUE.equals(node.unmergedConfig().properties.get(SemanticsProperties.selected));
        wrapper.info.setCollectionItemInfo(android.view.accessibility.AccessibilityNodeInfo.CollectionItemInfo.obtain(
                horizontal ? 0 : index, 1, horizontal ? index : 0, 1, false, selected));
    }

    /** currentValueOf as an event node reads the local in effect where it sits. */
    public static Object lookup(Object node, Object key) {
        return currentValueOf(node, key);
    }

    /** BackHandler called with the composer under its base name; every composer is a ComposerHandle (yb0). */
    public static void backHandler(boolean enabled, Computation onBack, Composer composer, int changed, int defaults) {
        backHandler(enabled, onBack, (ComposerHandle) composer, changed, defaults);
    }

    /** Modifier.onPlaced: block gets the element's bounds in the root (a Rect2) once placed and whenever they move. */
    public static Modifier2 onPlaced(Modifier2 modifier, Mapper block) {
        return onPositioned(modifier, block);
    }

    /** WindowInsets.safeDrawing as windowInsetsPadding's selector: the window's system bars from its insets holder. */
    public static final Mapper C = holder -> ((InsetsHolder) holder).systemBars;

    /** Modifier.windowInsetsPadding { selector(holder) }: pads by the insets the selector picks from the window's holder. */
    public static hy0 z(hy0 modifier, Mapper insets) {
        return modifier.c(new InsetsSelectorPadding(insets));
    }

    /** Modifier.onGloballyPositioned under the obfuscated name: block gets the element's bounds in the root (a Rect2). */
    public static hy0 p(hy0 modifier, Mapper block) {
        return UiModifier.of(onPositioned(modifier, block));
    }

    /** The padding element of z: the selector that picks the insets (a WindowInsetsEntry) from an InsetsHolder. */
    public static final class InsetsSelectorPadding implements UiModifier {
        public final Mapper insets;

        public InsetsSelectorPadding(Mapper insets) {
            this.insets = insets;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof InsetsSelectorPadding && ((InsetsSelectorPadding) other).insets == insets;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(insets);
        }
    }
}
