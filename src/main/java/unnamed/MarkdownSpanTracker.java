/*
 * Tracks inline markup while tags are parsed. onStartTag pushes an InlineFrame onto openSpans for
 * each opening a, link, strong, emphasis or strikethrough tag. An image tag whose href resolves
 * becomes an ImageNode, added to currentList: the innermost frame's node list, or rootNodes when
 * no frame is open. The no-argument constructor fills label, detail and context with 32-element
 * arrays, while the other constructor stores the values it is given.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public final class MarkdownSpanTracker {
    public Serializable label;
    public Serializable detail;
    public Object context;
    public final Object rootNodes;
    public final Object openSpans;
    public int depth;

    public MarkdownSpanTracker() {
        this.label = new SegmentSlot[32];
        this.detail = new float[32];
        this.context = new byte[32];
        this.rootNodes = new ArrayList();
        this.openSpans = new ArrayDeque();
    }

    // nodes go to the innermost open span, or to the root list when none is open
    public final List currentList() {
        // A frame whose nodes list is null also falls back to rootNodes.
        InlineFrame inlineFrame = (InlineFrame) CollectionUtils.lastOrNull((ArrayDeque) this.openSpans);
        if (inlineFrame != null) {
            List list = inlineFrame.nodes;
            if (list != null) {
                return list;
            }
        }
        return (ArrayList) this.rootNodes;
    }

    public final void onStartTag(String qName, int headingLevel, Attributes attrs) {
        // A null qName throws a NullPointerException from the string switch, and tags not listed
        // here are ignored.
        switch (qName) {
            case "a":
            case "strikethrough":
            case "strong":
            case "link":
            case "emphasis":
                ArrayDeque spans = (ArrayDeque) this.openSpans;
                String spanHref = null;
                // Only a and link frames read an href; the other span tags store null.
                if (qName.equals("a") || qName.equals("link")) {
                    spanHref = PathUtils.attributeValue(attrs, "href");
                }
                spans.addLast(new InlineFrame(headingLevel, qName, spanHref));
                break;
            case "image":
                String imageHref = PathUtils.attributeValue(attrs, "href");
                // An image adds nothing when it has no href or when resolveReference returns null
                // for that href.
                if (imageHref == null) {
                    return;
                }
                String path = PathUtils.resolveReference(imageHref);
                if (path != null) {
                    List listCurrentList = currentList();
                    // The caption prefers alt and then title; nullIfBlank makes blank values count
                    // as absent, so when both are blank the caption is null.
                    String caption = PathUtils.nullIfBlank(PathUtils.attributeValue(attrs, "alt"));
                    if (caption == null) {
                        caption = PathUtils.nullIfBlank(PathUtils.attributeValue(attrs, "title"));
                    }
                    listCurrentList.add(new ImageNode(path, caption));
                }
                return;
            default:
                return;
        }
    }

    public MarkdownSpanTracker(String label, int depth, String detail, ElementContext context) {
        this.label = label;
        this.depth = depth;
        this.detail = detail;
        this.context = context;
        this.rootNodes = new ArrayList();
        this.openSpans = new ArrayDeque();
    }
}
