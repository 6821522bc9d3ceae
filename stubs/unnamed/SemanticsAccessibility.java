// Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat: the state the node infos of a ComposeView's semantics tree are built from (NameTag kind 1 builds them).
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public final class SemanticsAccessibility {
    // Platform node infos can only carry this many characters through a Parcel.
    private static final int PARCEL_SAFE_TEXT_LENGTH = 100000;

    /** The ids handed to custom actions; a node can have at most this many. */
    public static final IntList CUSTOM_ACTION_IDS = new IntList();

    static {
        for (int i = 0; i < 32; i++) {
            // Generated view ids, where Compose's delegate uses the fixed
            // accessibility_custom_action resource ids.
            CUSTOM_ACTION_IDS.add(View.generateViewId());
        }
    }

    public final ComposeView view;
    public final AccessibilityManager accessibilityManager;
    public final IntIntMap drawingOrder = new IntIntMap();
    // Per virtual id: the custom action ids by label (ObjectIntMap) and labels by id (IntObjectMap).
    public final IntObjectMap labelToActionIds = new IntObjectMap();
    public final IntObjectMap actionIdToLabels = new IntObjectMap();
    public final IntIntMap traversalBeforeIds = new IntIntMap();
    public final IntIntMap traversalAfterIds = new IntIntMap();
    public final String traversalBeforeKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL";
    public final String traversalAfterKey = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL";
    public final SpanCache spanCache = new SpanCache();
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int inputFocusedId = Integer.MIN_VALUE;
    public int accessibilityCursorPosition = -1;
    public boolean sendingFocusAffectingEvent;
    public NodeInfoWrapper focusedNodeInfo;
    public NodeInfoWrapper inputFocusedNodeInfo;

    public SemanticsAccessibility(ComposeView view) {
        this.view = view;
        this.accessibilityManager = (AccessibilityManager) view.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** The semantics nodes now in the tree, by id, with their bounds in the view. */
    public IntNodeMap currentNodes() {
        IntNodeMap nodes = new IntNodeMap();
        SemanticsNodeImpl root = view.getSemanticsOwner().rootNode();
        nodes.put(root.id, new SemanticsNodeEntry(root, new Rect(0, 0, view.getWidth(), view.getHeight())));
        addChildren(nodes, root, 0, 0);
        return nodes;
    }

    private static void addChildren(IntNodeMap nodes, SemanticsNodeImpl parent, int parentX, int parentY) {
        List children = SemanticsNodeImpl.childrenOf(4, parent);
        for (int i = 0; i < children.size(); i++) {
            SemanticsNodeImpl child = (SemanticsNodeImpl) children.get(i);
            LayoutNode layoutNode = child.layoutNode;
            // Positions are packed IntOffsets (x high 32 bits, y low 32) relative to the parent.
            int x = parentX + (int) (layoutNode.position >> 32);
            int y = parentY + (int) layoutNode.position;
            MeasureResult size = layoutNode.measureResult;
            int width = size != null ? size.getWidth() : 0;
            int height = size != null ? size.getHeight() : 0;
            // Every child is kept with its full layout box; Compose's delegate clips each node to
            // the space not yet taken by nodes drawn above it and drops those left empty.
            nodes.put(child.id, new SemanticsNodeEntry(child, new Rect(x, y, x + width, y + height)));
            addChildren(nodes, child, x, y);
        }
    }

    public Rect boundsInScreen(SemanticsNodeEntry entry) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect bounds = new Rect(entry.adjustedBounds);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    public int selectionStart(SemanticsNodeImpl node) {
        SemanticsConfig config = node.unmergedConfig();
        Object range = config.getOrNull(SemanticsProperties.textSelectionRange);
        if (!config.properties.containsKey(SemanticsProperties.contentDescription) && range != null) {
            return TextRange.start((Long) range);
        }
        return accessibilityCursorPosition;
    }

    public int selectionEnd(SemanticsNodeImpl node) {
        SemanticsConfig config = node.unmergedConfig();
        Object range = config.getOrNull(SemanticsProperties.textSelectionRange);
        if (!config.properties.containsKey(SemanticsProperties.contentDescription) && range != null) {
            return TextRange.end((Long) range);
        }
        return accessibilityCursorPosition;
    }

    /** Puts the extra data asked for by key into the node info (the traversal-before or -after id here). */
    public void addExtraData(int virtualId, NodeInfoWrapper wrapper, String key, Bundle arguments) {
        // Only the traversal keys are answered; Compose's delegate also gives character locations
        // for text nodes.
        IntIntMap ids = key.equals(traversalBeforeKey) ? traversalBeforeIds : key.equals(traversalAfterKey) ? traversalAfterIds : null;
        if (ids != null) {
            int id = ids.get(virtualId);
            if (id != -1) {
                wrapper.info.getExtras().putInt(key, id);
            }
        }
    }

    /** Cuts text to what a Parcel can carry, without splitting a surrogate pair. */
    public static CharSequence trimToSize(CharSequence text) {
        if (text == null || text.length() <= PARCEL_SAFE_TEXT_LENGTH) {
            return text;
        }
        int end = PARCEL_SAFE_TEXT_LENGTH;
        if (Character.isHighSurrogate(text.charAt(end - 1)) && Character.isLowSurrogate(text.charAt(end))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    /** The text accessibility services move through: the description, else the editable or plain text. */
    public static String iterableText(SemanticsNodeImpl node) {
        SemanticsConfig config = node.unmergedConfig();
        Object descriptions = config.getOrNull(SemanticsProperties.contentDescription);
        if (descriptions instanceof List && !((List) descriptions).isEmpty()) {
            // Only the first description is returned; Compose's delegate joins all of them with
            // commas, so an empty list gives an empty string there instead of falling through to
            // the text.
            return String.valueOf(((List) descriptions).get(0));
        }
        Object editable = config.getOrNull(SemanticsProperties.editableText);
        if (editable instanceof AnnotatedText) {
            return ((AnnotatedText) editable).text;
        }
        Object texts = config.getOrNull(SemanticsProperties.text);
        if (texts instanceof List && !((List) texts).isEmpty()) {
            return ((AnnotatedText) ((List) texts).get(0)).text;
        }
        return null;
    }

    public static boolean canScrollForward(ScrollAxisRange range) {
        float value = ((Number) range.value.invoke()).floatValue();
        float max = ((Number) range.maxValue.invoke()).floatValue();
        return !range.reverseScrolling ? value < max : value > 0.0F;
    }

    public static boolean canScrollBackward(ScrollAxisRange range) {
        float value = ((Number) range.value.invoke()).floatValue();
        float max = ((Number) range.maxValue.invoke()).floatValue();
        return !range.reverseScrolling ? value > 0.0F : value < max;
    }
}
