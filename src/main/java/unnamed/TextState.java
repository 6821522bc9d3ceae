/*
 * Collects the inline content of one FB2 paragraph while a SAX parser walks through it.
 * startInline pushes a frame onto a deque for each formatting element, and currentNodes gives
 * callers the node list of the innermost frame, or the paragraph's own list. New nodes therefore
 * land in the deepest element that is still open.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * An open paragraph-like FB2 element (p, v, subtitle, text-author): its name, depth and id,
 * where its text goes, its inline nodes and the inline elements still open inside it.
 */
public final class TextState {
    public final String tagName;
    public final int depth;
    public final String id;
    public final ContentTarget target;
    public final ArrayList nodes = new ArrayList();
    /**
     * Frames are kept last in, first out, so the last one is the innermost open inline element.
     */
    public final ArrayDeque frames = new ArrayDeque();

    public TextState(String tagName, int depth, String id, ContentTarget target) {
        this.tagName = tagName;
        this.depth = depth;
        this.id = id;
        this.target = target;
    }

    /**
     * Opens a link, strong, emphasis or strikethrough element; text and nodes go into it until
     * its end tag closes it. Other inline elements (sup, sub, code, style) open no frame, so
     * their text stays in the enclosing one.
     */
    public void startInline(String name, int depth, Attributes attributes) {
        // Switching on a null name throws NullPointerException.
        switch (name) {
            case "a":
            case "link":
            case "strong":
            case "emphasis":
            case "strikethrough":
                // Every frame is given the normalized href attribute, whatever the element's name.
                frames.addLast(new InlineFrame(depth, name, PathUtils.normalizeHref(PathUtils.attribute(attributes, "href"))));
                break;
            default:
                break;
        }
    }

    /**
     * The node list of the innermost open inline element, or the paragraph's own list.
     */
    public List currentNodes() {
        InlineFrame frame = (InlineFrame) frames.peekLast();
        // With no frame open, text goes straight into the paragraph's own nodes.
        return frame != null ? frame.nodes : nodes;
    }
}
