/*
 * Named frame entry with a depth, an optional href and a mutable list of child nodes. Equality and
 * hashing include the list's current contents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InlineFrame {
    public final String name;
    public final int depth;
    public final String href;
    public final List nodes;

    /**
     * Parameter order (depth, name, href) differs from the field order. Each instance gets its own
     * empty ArrayList, which callers fill through nodes.
     */
    public InlineFrame(int depth, String name, String href) {
        ArrayList arrayList = new ArrayList();
        this.name = name;
        this.depth = depth;
        this.href = href;
        this.nodes = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InlineFrame)) {
            return false;
        }
        InlineFrame inlineFrame = (InlineFrame) obj;
        // nodes is compared by content, so two frames stop being equal once their lists diverge. A
        // frame used as a hash key must not have nodes added afterwards.
        return Equality.areEqual(this.name, inlineFrame.name) && this.depth == inlineFrame.depth && Equality.areEqual(this.href, inlineFrame.href) && Equality.areEqual(this.nodes, inlineFrame.nodes);
    }

    @Override
    public final int hashCode() {
        // name must be non-null here, while a null href contributes 0.
        int hash = GraphicsLayers.hashInt(this.depth, this.name.hashCode() * 31, 31);
        String str = this.href;
        return this.nodes.hashCode() + ((hash + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "InlineFrame(name=" + this.name + ", depth=" + this.depth + ", href=" + this.href + ", nodes=" + this.nodes + ")";
    }
}
