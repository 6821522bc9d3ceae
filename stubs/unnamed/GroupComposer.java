// Stand-in for Compose's ComposerImpl as deactivateToEndGroup uses it: the nodes emitted in the group (nodeCount), the
// group being read (currentGroup), the slot writer, the slot table, and content reuse (reusing until reuseIndex).
package unnamed;

import java.util.List;

public abstract class GroupComposer extends Composer {
    public int nodeCount;
    public GroupState currentGroup;
    public GroupWriter groupWriter;
    public List slotTable;
    public boolean reusing;
    public int reuseIndex = -1;

    protected GroupComposer(Object rootNode) {
        super(rootNode);
    }

    /** Records value in the group's next slot. */
    public void updateValue(Object value) {
        updateRememberedValue(value);
    }
}
